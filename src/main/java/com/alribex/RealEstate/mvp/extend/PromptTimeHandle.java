/*
 * View callback that receives the prompt time entity loaded by PromptTimePresenter.
 */
package com.alribex.RealEstate.mvp.extend;

import com.alribex.RealEstate.ui.home.entity.PromptTimeEntity;
import com.sellano.common_sdk.base.BaseView;

public interface PromptTimeHandle extends BaseView {
    void promptTime(PromptTimeEntity entity);
}
