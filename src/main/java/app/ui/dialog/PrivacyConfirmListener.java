/*
 * Only way to close the privacy dialog: dismisses it, then runs its callback if one was set.
 */
package app.ui.dialog;

import android.view.View;

class PrivacyConfirmListener implements View.OnClickListener {
    final PrivacyDialog dialog;
    PrivacyConfirmListener(PrivacyDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.callback != null){
            dialog.callback.onClick();
        }
    }
}
