/*
 * View callback that receives one page of HelpNewListEntity items from HelpNewListPresenter.
 */
package com.alribex.RealEstate.mvp.coupon;

import com.alribex.RealEstate.ui.mine.entity.HelpNewListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

/**
 * @ClassName HelpNewListHandle
 */
public interface HelpNewListHandle extends BaseView {
    void helpNewList(List<HelpNewListEntity> list);
}
