package com.sellano.common_sdk.pictureselector;

import com.luck.picture.lib.engine.PictureSelectorEngine;

/**
 * 图片选择器引擎，由 BaseApp 提供给 PictureSelector
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {
}
