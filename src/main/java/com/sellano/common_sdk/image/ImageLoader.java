/*
 * Loads URLs into image views with Glide, using a shared placeholder option and, in the error
 * variants, an error drawable.
 */
package com.sellano.common_sdk.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sellano.common_sdk.R;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {
    /**
     * Set only by init; each load applies whatever this holds at call time.
     */
    private static RequestOptions sOptions;

    public static void init() {
        sOptions = new RequestOptions().placeholder(R.drawable.image_placeholder);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(sOptions).into(imageView);
    }

    /**
     * 加载失败显示 errorRes
     */
    public static void loadImageError(Context context, String url, int errorRes, ImageView imageView) {
        Glide.with(context).load(url).apply(sOptions).error(errorRes).into(imageView);
    }

    public static void loadImageError(Context context, String url, ImageView imageView) {
        // Uses the library's own error image when the caller gives none.
        loadImageError(context, url, R.drawable.image_error, imageView);
    }
}
