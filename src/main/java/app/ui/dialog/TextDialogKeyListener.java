/*
 * Back-key handler for ConfirmDialog's text form: on key release it dismisses (rather than
 * cancels) and consumes the event; everything else is left to default handling.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class TextDialogKeyListener implements DialogInterface.OnKeyListener {

    final ConfirmDialog dialog;

    TextDialogKeyListener(ConfirmDialog dialog){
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
