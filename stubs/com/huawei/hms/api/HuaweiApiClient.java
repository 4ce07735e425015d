/*
 * Stand-in for Huawei Mobile Services' HuaweiApiClient, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. connect() connects when the services are on the device
 * (HuaweiApiAvailability) and tells the callbacks; else it tells the failure listener.
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiClient {
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private ConnectionCallbacks callbacks;
        private OnConnectionFailedListener failedListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Object api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            this.failedListener = listener;
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient(context, callbacks, failedListener);
        }
    }

    private final Context context;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private volatile boolean connected;

    HuaweiApiClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public void connect() {
        int code = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        connected = code == HuaweiApiAvailability.SUCCESS;
        if (connected) {
            if (callbacks != null) {
                callbacks.onConnected();
            }
        } else if (failedListener != null) {
            failedListener.onConnectionFailed(new ConnectionResult(code));
        }
    }

    public Context getContext() {
        return context;
    }

    public boolean isConnected() {
        return connected;
    }
}
