/*
 * Subclass of the JPush common service, giving the app its own service class.
 */
package com.lanbefen.consignor.jPush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
