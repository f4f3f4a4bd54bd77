/*
 * Holds one image page of the banner; its item view is itself the ImageView.
 */
package com.alribex.RealEstate.ui.home.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 显示图片的ViewHolder
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        // The layout root must be an ImageView, or this cast throws.
        this.imageView = (ImageView) itemView;
    }
}
