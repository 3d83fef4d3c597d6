/*
 * Shows text options styled as one rounded group and reports the chosen string. Each row's
 * background depends on its place in the list, and the last row hides its divider. The row's tag
 * holds its own string. SimpleOptionClickListener reads that tag and passes it to the select
 * listener. A null options list shows no rows.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel_yhx.R;

import java.util.List;

public class SimpleOptionAdapter extends RecyclerView.Adapter
{
    private LayoutInflater layoutInflater;
    private List<String> options;

    private int selectedPosition = -1;


    public interface OptionSelectListener
    {
        void onOptionSelected(String content);
    }

    /**
     * Package-private so SimpleOptionClickListener can read it. While it is null, clicks are
     * ignored.
     */
    OptionSelectListener selectListener;

    public SimpleOptionAdapter(Context context)
    {
        layoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<String> data)
    {
        options = data;
        notifyDataSetChanged();
    }

    public void setSelectListener(@Nullable OptionSelectListener selectListener)
    {
        this.selectListener = selectListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemHolder holder = new ItemHolder(layoutInflater.inflate(R.layout.item_smiple_option, parent, false));

        // Each holder gets its own click listener pointing at this adapter. The chosen string
        // comes from the row's tag, not its position.
        holder.itemView.setOnClickListener(new SimpleOptionClickListener(this));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ItemHolder infoHolder = (ItemHolder) holder;
        // The last-row check comes first, so a single option, being both first and last, gets the
        // fully rounded background. With three options, rows 0, 1 and 2 get top-rounded, plain and
        // bottom-rounded backgrounds, and only row 2 hides its divider.
        if (position == options.size() - 1)
        {
            infoHolder.line.setVisibility(View.GONE);
            if (options.size() == 1)
            {
                infoHolder.itemView.setBackgroundResource(R.drawable.btn_transparent_round);
            }
            else
            {
                infoHolder.itemView.setBackgroundResource(R.drawable.btn_transparent_bottom_round);
            }

        }
        else if (position == 0)
        {
            infoHolder.line.setVisibility(View.VISIBLE);
            infoHolder.itemView.setBackgroundResource(R.drawable.btn_transparent_top_round);
        }
        else
        {
            infoHolder.line.setVisibility(View.VISIBLE);
            infoHolder.itemView.setBackgroundResource(R.drawable.btn_transparent);
        }

        infoHolder.content.setText(options.get(position));
        // The tag is the option text itself, which SimpleOptionClickListener casts back to String.
        infoHolder.itemView.setTag(options.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.line)
        View line;

        ItemHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    @Override
    public int getItemCount()
    {

        // A null list counts as empty, so no row is bound before setData.
        return options == null ? 0 : options.size();
    }

}
