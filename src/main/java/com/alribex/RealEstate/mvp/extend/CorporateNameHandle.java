/*
 * View callback that receives the corporate name entity fetched by CorporateNamePresenter.
 */
package com.alribex.RealEstate.mvp.extend;

import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.sellano.common_sdk.base.BaseView;

public interface CorporateNameHandle extends BaseView {
    void corporateName(CorporateNameEntity nameEntity);
}
