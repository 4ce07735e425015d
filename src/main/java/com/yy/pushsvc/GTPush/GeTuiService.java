/*
 * Subclass of the GeTui SDK PushService that adds no members.
 */
package com.yy.pushsvc.GTPush;

import com.igexin.sdk.PushService;

public class GeTuiService extends PushService {
}
