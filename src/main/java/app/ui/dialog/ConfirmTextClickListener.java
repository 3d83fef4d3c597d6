/*
 * Confirm button of the text form: dismisses first, then runs the dialog's callback if one is set.
 */
package app.ui.dialog;

import android.view.View;

class ConfirmTextClickListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    ConfirmTextClickListener(ConfirmDialog dialog){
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
