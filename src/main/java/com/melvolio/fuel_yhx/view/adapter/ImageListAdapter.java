/*
 * Shows picked image files in a RecyclerView, followed by an empty add slot. getItemCount reserves
 * one extra position while there are fewer than maxCount paths. onBindViewHolder leaves that slot
 * blank and loads every other position from its file path with Glide. Every row uses the same item
 * layout and gets a click listener built from the adapter and the bound position.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.dialog.ConfirmDialog;

import com.melvolio.fuel_yhx.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {

    List<String> imagePaths;
    ConfirmDialog deleteDialog;
    OnAddClickListener listener;
    Context mContext;
    private int maxCount;
    private LayoutInflater inflater;

    public ImageListAdapter(Context context, List<String> imagePaths, int maxCount, OnAddClickListener listener) {
        this.mContext = context;
        this.imagePaths = imagePaths;
        this.maxCount = maxCount;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    // One extra slot for the add button until the limit is reached
    @Override
    public int getItemCount() {
        // With maxCount 9, three paths give 4 items, the last being the add slot. Nine or more
        // paths give 9 items, so there is no add slot and only the first 9 paths appear.
        return imagePaths.size() < maxCount ? imagePaths.size() + 1 : maxCount;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ImageListAdapter.ItemHolder) holder;
        // The add slot is the last position with no path behind it. With 3 paths and 4 items,
        // position 3 passes both tests. With 9 paths and 9 items, position 8 fails the second test
        // and shows its image.
        if (position == getItemCount() -1 && imagePaths.size() <= position) {
            // Clearing the bitmap removes any image that a recycled view still shows.
            itemHolder.itemImage.setImageBitmap(null);
        } else {
            // Each entry is treated as a file system path and turned into a file Uri for Glide.
            Glide.with(mContext).load(Uri.fromFile(new File(imagePaths.get(position)))).into(itemHolder.itemImage);
            itemHolder.itemView.setTag(imagePaths.get(position));
        }
        Log.i("jdoe","setOnClickListener position:" + position);
        // The listener captures the position at bind time, so it matches the row only until the
        // rows are bound again.
        itemHolder.itemImage.setOnClickListener(new ImageClickListener(this,position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(inflater.inflate(R.layout.item_image,parent,false));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_image)
        ImageView itemImage;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }



}
