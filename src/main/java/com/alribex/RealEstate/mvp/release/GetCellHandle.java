/*
 * View callback that receives the CellEntity list produced by the cell, building, unit and
 * floor/room presenters.
 */
package com.alribex.RealEstate.mvp.release;

import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface GetCellHandle extends BaseView {
    void getCell(List<CellEntity> entity);
}
