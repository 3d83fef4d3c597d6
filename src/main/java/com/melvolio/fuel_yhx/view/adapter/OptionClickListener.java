package com.melvolio.fuel_yhx.view.adapter;

import android.view.View;

/**
 * Moves the option adapter's single selection to the tapped row, then tells the adapter's listener
 * which row and view were clicked.
 */
class OptionClickListener implements View.OnClickListener {

    final OptionAdapter adapter;
    final OptionAdapter.OptionHolder holder;

    OptionClickListener(OptionAdapter adapter, OptionAdapter.OptionHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();

        // Rows are redrawn only when the selection moves: the old row repaints as unselected and
        // the new one as selected. A repeated tap on the same row redraws nothing but still
        // notifies the listener.
        if (position != adapter.selectedPosition) {
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.notifyItemChanged(position);
        }
        adapter.selectedPosition = position;

        if (adapter.listener != null)
            adapter.listener.onOptionClick(adapter, v, position);

    }
}
