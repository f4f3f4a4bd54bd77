/*
 * Pages through a fixed list of prebuilt PhotoViews, in the same order as the list of image paths
 * that sets the page count. No views are created here: instantiateItem attaches the existing view
 * for a position and destroyItem detaches it, so the same view can be added again when the user
 * swipes back. Tapping any page finishes the hosting activity.
 */
package com.alribex.RealEstate.ui.home.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private List<PhotoView> imageViews;
    private List<String> imagePath;
    private Activity mActivity;

    public MyPagerAdapter(Activity mActivity, List<String> imgPathList, List<PhotoView> imgList) {
        this.mActivity = mActivity;
        this.imagePath = imgPathList;
        this.imageViews = imgList;
    }

    @Override
    public int getCount() {
        // The count comes from the path list, so imageViews must hold at least as many views as
        // there are paths.
        return imagePath.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With the count equal to the list size, the modulo leaves the position unchanged, e.g. 3
        // % 5 = 3.
        int newPosition = position % imagePath.size();
        ImageView imageView = imageViews.get(newPosition);
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This only detaches the view; it stays in imageViews so it can be attached again later.
        container.removeView((View) object);

    }

}
