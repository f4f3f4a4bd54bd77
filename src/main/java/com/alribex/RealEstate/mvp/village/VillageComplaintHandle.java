/*
 * View contract that receives the string list loaded by VillageComplaintPresenter.
 */
package com.alribex.RealEstate.mvp.village;

import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface VillageComplaintHandle extends BaseView {
    void villageComplaint(List<String> strings);
}
