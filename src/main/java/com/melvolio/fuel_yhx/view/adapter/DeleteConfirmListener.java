/*
 * Once the user confirms the delete dialog, removes the path at the clicked cell's stored position
 * from the image adapter's list and redraws the whole list.
 */
package com.melvolio.fuel_yhx.view.adapter;

import app.ui.dialog.ConfirmDialog;

class DeleteConfirmListener implements ConfirmDialog.ConfirmCallback {

    final ImageClickListener imageClickListener;

    DeleteConfirmListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public void onClick() {
        imageClickListener.adapter.imagePaths.remove(imageClickListener.position);
        imageClickListener.adapter.notifyDataSetChanged();
    }
}
