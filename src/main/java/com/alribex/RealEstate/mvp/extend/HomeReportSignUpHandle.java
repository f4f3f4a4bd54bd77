/*
 * View callback that receives the server's message after a sign-up report is sent.
 */
package com.alribex.RealEstate.mvp.extend;

import com.sellano.common_sdk.base.BaseView;

public interface HomeReportSignUpHandle extends BaseView {
    void homeReportSignUp(String msg);
}
