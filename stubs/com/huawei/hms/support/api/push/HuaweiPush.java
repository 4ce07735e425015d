/*
 * Stand-in for Huawei Mobile Services' HuaweiPush, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. getToken asks for this device's token on a connected client; the token arrives
 * at the app's PushReceiver (action PushReceiver.REGISTRATION), as HMS sends it.
 */
package com.huawei.hms.support.api.push;

import android.content.Intent;
import android.provider.Settings;

import com.huawei.hms.api.HuaweiApiClient;

import java.util.UUID;

public class HuaweiPush {
    public static final Object PUSH_API = new Object();

    public interface PendingResult<R> {
        R await();
    }

    public static class HuaweiPushApi {
        public static PendingResult<TokenResult> getToken(final HuaweiApiClient client) {
            return new PendingResult<TokenResult>() {
                @Override
                public TokenResult await() {
                    if (!client.isConnected()) {
                        return new TokenResult(907135000);
                    }
                    android.content.Context context = client.getContext();
                    String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    String token = UUID.nameUUIDFromBytes(("hms:" + context.getPackageName() + ":" + device).getBytes()).toString();
                    context.sendBroadcast(new Intent(PushReceiver.REGISTRATION).setPackage(context.getPackageName())
                            .putExtra(PushReceiver.TOKEN, token));
                    return new TokenResult(0);
                }
            };
        }
    }
}
