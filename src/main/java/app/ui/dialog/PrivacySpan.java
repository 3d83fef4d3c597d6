/*
 * Touchable span in the privacy dialog's text that, when tapped, opens BrowserActivity on a fixed
 * policy page. It passes the page address, a flag to show the title line and a localized title as
 * extras. Its colors come from the dialog, and it starts the activity from the dialog's context.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;

class PrivacySpan extends com.qmuiteam.qmui.span.QMUITouchableSpan{

    final PrivacyDialog dialog;

    PrivacySpan(PrivacyDialog dialog, int normalTextColor, int pressTextColor, int normalBackgroundColor, int pressBackgroundColor) {
        super(normalTextColor, pressTextColor, normalBackgroundColor, pressBackgroundColor);
        this.dialog = dialog;
    }

    @Override
    public void onSpanClick(View widget) {
        Intent intent = new Intent(dialog.mContext, BrowserActivity.class);
        intent.putExtra("url", "https://app.example/server/page/yinsi");
        intent.putExtra("showTitleLine", true);
        intent.putExtra("title", dialog.mContext.getResources().getString(R.string.privacy_policy_text));
        dialog.mContext.startActivity(intent);
    }
}
