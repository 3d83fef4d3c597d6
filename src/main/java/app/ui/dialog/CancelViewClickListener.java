/*
 * Cancel button of ConfirmDialog's view form; it only dismisses and never runs the callback.
 */
package app.ui.dialog;

import android.view.View;

class CancelViewClickListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    CancelViewClickListener(ConfirmDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
