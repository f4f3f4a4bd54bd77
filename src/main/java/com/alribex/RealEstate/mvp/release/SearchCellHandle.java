/*
 * View callback that receives the CellEntity list returned by a cell search.
 */
package com.alribex.RealEstate.mvp.release;

import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface SearchCellHandle extends BaseView {
    void searchCell(List<CellEntity> entity);
}
