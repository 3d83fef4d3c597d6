/*
 * Handles a tap on one image-list cell, tied to the position given at construction. Taps are
 * ignored while the adapter has no listener. A tap on the trailing empty slot calls onAddClick. A
 * tap on any filled cell opens a delete confirmation, and accepting it removes that position.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.util.Log;
import android.view.View;

import app.ui.dialog.ConfirmDialog;

import com.melvolio.fuel_yhx.R;

class ImageClickListener implements View.OnClickListener {

    final ImageListAdapter adapter;
    final int position;

    ImageClickListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            Log.i("jdoe", "onClick position:" + position);
            // The last slot is the "add" entry when it holds no image yet
            if (position == adapter.getItemCount() - 1 && adapter.imagePaths.size() <= position)
                adapter.listener.onAddClick();

            else {
                // The dialog is built once and kept on the adapter. Replacing its callback on each
                // tap makes the confirmation act on this cell's position rather than an earlier
                // one.
                if (adapter.deleteDialog == null) {
                    adapter.deleteDialog = new ConfirmDialog(adapter.mContext, null, adapter.mContext.getString(R.string.delete_image_hint));
                }
                adapter.deleteDialog.setCallback(new DeleteConfirmListener(this));
                adapter.deleteDialog.show();
            }


        }
    }
}
