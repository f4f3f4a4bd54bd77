/*
 * View callback contract for a page of second-renting user records plus the server-reported total
 * count.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.mine.entity.SecondRentingUserListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface SecondRentingUserListHandle extends BaseView {

    void secondRentingUserList(List<SecondRentingUserListEntity> data, int total);

}
