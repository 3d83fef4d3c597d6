/*
 * Shows a list of strings as centered TextView rows that are built in code, with no layout file.
 * Each row's padding, bottom margin, text size and colors are set when the row is created. On
 * every bind, the row at selectedPosition gets a highlight color and every other row gets the
 * default color. Each row is given its own OptionClickListener, built with this adapter and that
 * row's holder.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<String> items;
    private int itemMarginBottom;
    private int paddingBottom;

    OptionAdapter.OnOptionClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted until this field is changed.
     */
    int selectedPosition;

    public interface OnOptionClickListener{
        void onOptionClick(RecyclerView.Adapter adapter, View view, int i);
    }

    public OptionAdapter(Context context, List<String> items, OnOptionClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The bare TextView is the whole row, which is why onBindViewHolder can cast itemView
        // straight back to TextView.
        TextView itemView = new TextView(context);
        itemView.setPadding(0, paddingBottom, 0, paddingBottom);
        itemView.setTextColor(0xFF333333);
        // COMPLEX_UNIT_PX makes 30 a size in pixels, like the padding and margin.
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30);
        itemView.setBackgroundColor(0xFFFFFFFF);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        // RecyclerView.LayoutParams extends MarginLayoutParams, so the bottom margin set below
        // takes effect between rows.
        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both spacing values are read when the row is created, so rows that already exist keep
        // the old spacing after a change.
        layoutParams.bottomMargin = itemMarginBottom;
        itemView.setLayoutParams(layoutParams);
        OptionHolder holder = new OptionHolder(itemView);
        itemView.setOnClickListener(new OptionClickListener(this, holder));
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TextView view = (TextView) viewHolder.itemView;
        // Both branches set a color, so a reused row never keeps an earlier highlight.
        if(selectedPosition == position){
            view.setTextColor(0xFF3493F3);
        }else{
            view.setTextColor(0xFF333333);
        }
        view.setText(items.get(position));
    }

    class OptionHolder extends RecyclerView.ViewHolder{
        OptionHolder(View itemView) {
            super(itemView);
        }
    }

}
