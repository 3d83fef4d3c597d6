/*
 * Supplies one banner page. setImageUrl stores the address, and each onCreateView call builds a
 * new full-size, centre-cropped ImageView and asks Glide to load that address into it.
 */
package com.melvolio.fuel_yhx.entity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kelin.banner.BannerEntry;

/**
 * A banner page showing the image at imageUrl.
 */
public class MyBannerEntry implements BannerEntry {
    private String imageUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads in the background, so the view is returned empty and the image appears once
        // loading finishes.
        Glide.with(parent.getContext()).load(imageUrl).into(imageView);
        return imageView;
    }
}
