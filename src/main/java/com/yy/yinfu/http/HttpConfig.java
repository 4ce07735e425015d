/*
 * Keeps a static base URL and builds Retrofit-backed API creators; createClient uses its argument,
 * not the stored URL.
 */
package com.yy.yinfu.http;

public class HttpConfig {

    private static String baseUrl;

    public static void setBaseUrl(String baseUrl) {
        HttpConfig.baseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static ApiCreator createClient(String baseUrl) {
        return RetrofitHttpClient.forBaseUrl(baseUrl);
    }
}
