// Stand-in for PictureSelector v2's PictureSelectionModel: the options of one gallery request;
// forResult starts PictureSelectorActivity with them. Preview, cropping, the camera button and click
// sounds do not run here; compression writes a JPEG copy of every picked picture, whatever its size
// (minimumCompressSize is not applied).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity mActivity;
    private final Intent mIntent;

    PictureSelectionModel(Activity activity, int chooseMode) {
        mActivity = activity;
        mIntent = new Intent(activity, PictureSelectorActivity.class);
        mIntent.putExtra(PictureSelectorActivity.EXTRA_CHOOSE_MODE, chooseMode);
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_SELECTION_MODE, selectionMode);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelectNum);
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_MIN, minSelectNum);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_SPAN_COUNT, imageSpanCount);
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_GIF, isGif);
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_VIDEO_MAX_SECOND, videoMaxSecond);
        return this;
    }

    public PictureSelectionModel videoMinSecond(int videoMinSecond) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_VIDEO_MIN_SECOND, videoMinSecond);
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        if (selectionMedia != null) {
            mIntent.putParcelableArrayListExtra(PictureConfig.EXTRA_SELECT_LIST, new ArrayList<>(selectionMedia));
        }
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enablePreviewVideo) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /**
     * Ignored in this stub; in PictureSelector it turns on the zoom effect on a grid item when it
     * is tapped.
     */
    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /**
     * The size is ignored here; in PictureSelector it is the size Glide loads the grid thumbnails
     * at.
     */
    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, isCompress);
        return this;
    }

    public PictureSelectionModel isCompress(boolean isCompress) {
        return compress(isCompress);
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS_QUALITY, quality);
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    /**
     * This and recordVideoSecond are ignored here, since the camera never runs; in PictureSelector
     * they set the camera's recording quality and its longest recording in seconds.
     */
    public PictureSelectionModel videoQuality(int videoQuality) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int recordVideoSecond) {
        return this;
    }

    public void forResult(int requestCode) {
        mActivity.startActivityForResult(mIntent, requestCode);
    }
}
