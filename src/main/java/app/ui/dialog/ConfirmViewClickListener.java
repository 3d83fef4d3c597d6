/*
 * Confirm button of the view form: dismisses the dialog, then invokes its callback when one is
 * set.
 */
package app.ui.dialog;

import android.view.View;

class ConfirmViewClickListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    ConfirmViewClickListener(ConfirmDialog dialog){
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
