/*
 * View callback that receives the single OptionEntity returned by the option lookup.
 */
package com.alribex.RealEstate.mvp.release;

import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.sellano.common_sdk.base.BaseView;

public interface GetOptionHandle extends BaseView {
    void getOption(OptionEntity entity);
}
