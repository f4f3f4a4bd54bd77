/*
 * View callback receiving one page of quarters browse records as BrowseQuartersRecordsEntity
 * objects.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.mine.entity.BrowseQuartersRecordsEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface BrowseQuartersRecordsHandle extends BaseView {
    void browseRecords(List<BrowseQuartersRecordsEntity> result);
}
