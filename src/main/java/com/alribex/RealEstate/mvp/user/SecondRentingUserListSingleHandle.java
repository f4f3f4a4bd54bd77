/*
 * View callback for single-record second-renting user lookups: the returned list and the
 * server-reported total.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.mine.entity.SecondRentingUserListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface SecondRentingUserListSingleHandle extends BaseView {

    void secondRentingUserListSingle(List<SecondRentingUserListEntity> data, int total);

}
