/*
 * Back-key handler for ConfirmDialog's view form: dismisses on key release and consumes that
 * event, returning false for key-down and any other key.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ViewDialogKeyListener implements DialogInterface.OnKeyListener {

    final ConfirmDialog dialog;

    ViewDialogKeyListener(ConfirmDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismiss();
            return true;
        } else {
            return false;
        }
    }
}
