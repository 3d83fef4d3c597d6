/*
 * Cancel button of ConfirmDialog's text form; it only dismisses and never runs the callback.
 */
package app.ui.dialog;

import android.view.View;

class CancelTextClickListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    CancelTextClickListener(ConfirmDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
