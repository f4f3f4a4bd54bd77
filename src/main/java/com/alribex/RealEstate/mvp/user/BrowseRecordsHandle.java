/*
 * View callback receiving one page of browse records as a list of BrowseRecordsEntity.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.mine.entity.BrowseRecordsEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface BrowseRecordsHandle extends BaseView {
    void browseRecords(List<BrowseRecordsEntity> result);
}
