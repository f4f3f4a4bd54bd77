/*
 * View callback that receives the user number-info entity loaded from the server.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.mine.entity.UserNumberInfoEntity;
import com.sellano.common_sdk.base.BaseView;

public interface UserNumberInfoHandle extends BaseView {
    void userNumberInfo(UserNumberInfoEntity data);
}
