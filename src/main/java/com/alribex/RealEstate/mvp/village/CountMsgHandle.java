/*
 * View callback contract that receives the message counts loaded by CountMsgPresenter.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.CountMsgEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 消息数量
 */
public interface CountMsgHandle extends BaseView {
    void countMsg(CountMsgEntity countMsgEntity);
}
