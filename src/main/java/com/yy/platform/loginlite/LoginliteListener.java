package com.yy.platform.loginlite;

import java.util.Map;

/**
 * Listeners the app hands to the SDK.
 */
public interface LoginliteListener {
    /** Receives the SDK's metrics (AuthService.setMetricsApi). */
    interface MetricsApi {
        /**
         * Same argument shape as IServiceHiidoMetricsStatisApi.reportReturnCode: a code, uri,
         * time, then return code.
         */
        void reportReturnCode(int scode, String uri, long timeConsumption, String code);

        void reportStatisticContentTemporary(String act, Map<String, Integer> intFields, Map<String, Long> longFields,
                                             Map<String, String> stringFields);
    }
}
