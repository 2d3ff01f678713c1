/*
 * Subclasses the push SDK's PushService, adding no members of its own.
 */
package com.pelvodex.ele.service;

import com.igexin.sdk.PushService;

public class MyPushService extends PushService {
}
