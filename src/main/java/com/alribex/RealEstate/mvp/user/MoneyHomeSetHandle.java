/*
 * View callback taking an id and a money string.
 */
package com.alribex.RealEstate.mvp.user;

import com.sellano.common_sdk.base.BaseView;

public interface MoneyHomeSetHandle extends BaseView {

    void moneyHomeSet(String id,String money);
}
