/*
 * Declares the JPush common service component and inherits all of its behaviour unchanged.
 */
package com.cydarex.service;

import cn.jpush.android.service.JCommonService;

public class KPushService extends JCommonService {
}
