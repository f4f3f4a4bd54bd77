/*
 * Two view callbacks for WeiChat login: one takes the parsed token response, the other the parsed
 * user info.
 */
package com.alribex.RealEstate.mvp.login;

import com.alribex.RealEstate.ui.start.entity.WeBean;
import com.alribex.RealEstate.ui.start.entity.WePresonInfo;
import com.sellano.common_sdk.base.BaseView;

public interface WeiChatLoginHandle extends BaseView {
    void assessToken(WeBean weBean);

    void getWePersonInfo(WePresonInfo wePresonInfo);
}
