/*
 * View callback receiving the HomeImgGetEntity returned for a type and id lookup.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.mine.entity.HomeImgGetEntity;
import com.sellano.common_sdk.base.BaseView;

public interface HomeImgGetHandle extends BaseView {

    void homeImgGet(HomeImgGetEntity homeImg);
}
