/*
 * Modal agreement dialog whose message holds two clickable spans that open in-app browser pages;
 * its single button dismisses it and runs the optional callback. Touching outside and the back key
 * do not close it. Unlike the other dialogs here, the constructor does not call show(), so the
 * caller must.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.melvolio.fuel_yhx.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class PrivacyDialog extends Dialog{

    /**
     * Package-private, like the callback below, so the spans and the confirm listener can reach
     * them.
     */
    Context mContext;
    PrivacyCallback callback;

    public PrivacyDialog(@NonNull Context context, String confirmText) {
        super(context, R.style.dialog);
        mContext = context;
        initView(confirmText);
    }


    private void initView(String confirmText) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm, null, false);
        QMUISpanTouchFixTextView contentText = rootView.findViewById(R.id.dialog_content);
        contentText.setText(createAgreementText());
        contentText.setMovementMethodDefault();
        TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(confirmText)){
            btnConfirm.setText(confirmText);
        }
        btnConfirm.setOnClickListener(new PrivacyConfirmListener(this));
        setContentView(rootView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives 756 pixels.
        mParams.width = (int) (dm.widthPixels * 0.7f);
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(mParams);
    }

    private SpannableString createAgreementText(){
        String text = mContext.getResources().getString(R.string.user_privacy_agreement_hint);
        int themeColor = mContext.getResources().getColor(R.color.theme_color);
        SpannableString spannableString = new SpannableString(text);

        // Both spans are placed by counting back from the end of the string. For a 30-character
        // text the first covers indices 23 to 28 and the second 16 to 21, leaving the final
        // character unstyled. The text needs at least 14 characters, or setSpan rejects the
        // negative start.
        spannableString.setSpan(new PrivacySpan(this, themeColor, Color.parseColor("#d12e21"), 0, 0),
                text.length() - 7, text.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UserAgreementSpan(this, themeColor, Color.parseColor("#d12e21"), 0, 0),
                text.length() - 14, text.length() - 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public void setCallback(@Nullable PrivacyCallback callback){
        this.callback = callback;
    }

    public interface PrivacyCallback{
        void onClick();
    }
}
