/*
 * Subclasses JPush's JCommonService without adding or overriding any member.
 */
package com.alribex.RealEstate.jpush;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
