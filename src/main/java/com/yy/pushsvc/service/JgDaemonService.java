/*
 * Declares a service that reuses the library's DaemonService unchanged.
 */
package com.yy.pushsvc.service;

import cn.jpush.android.service.DaemonService;

public class JgDaemonService extends DaemonService {
}
