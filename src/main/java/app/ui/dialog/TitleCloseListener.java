/*
 * Close-icon handler for TitleDialog; dismissing is its only effect.
 */
package app.ui.dialog;

import android.view.View;

class TitleCloseListener implements View.OnClickListener {

    final TitleDialog dialog;

    TitleCloseListener(TitleDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
