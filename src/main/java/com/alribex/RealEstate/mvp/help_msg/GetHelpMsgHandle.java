/*
 * Callback that receives the QuestionEntity loaded by GetHelpMsgPresenter; failures arrive through
 * the inherited BaseView callbacks.
 */
package com.alribex.RealEstate.mvp.help_msg;

import com.alribex.RealEstate.ui.mine.entity.QuestionEntity;
import com.sellano.common_sdk.base.BaseView;

public interface GetHelpMsgHandle extends BaseView {
    void getHelMsgSuccess(QuestionEntity data);
}
