/*
 * Builds one Retrofit instance per base URL, turning service interfaces into calls that return
 * RxJava 2 types. Bodies are decoded by a lenient Gson that writes nulls and skips
 * underscore-prefixed fields. All instances share one lazily built OkHttpClient with a disk cache,
 * 5-second timeouts and an interceptor that forces cache reads offline and rewrites response
 * Cache-Control.
 */
package com.yy.yinfu.http;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.yy.yinfu.http.converter.NullOnEmptyConverterFactory;
import com.yy.yinfu.utils.network.NetworkUtils2;
import com.yy.yinfu.utils.path.FileUtil;

class RetrofitHttpClient implements ApiCreator {

    //单例okhttpClient
    private static volatile OkHttpClient client = null;

    Retrofit retrofit;

    public RetrofitHttpClient(String baseUrl) {
        // serializeNulls writes null fields instead of omitting them, and setLenient lets Gson
        // accept malformed JSON such as unquoted names.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setLenient()
                .setExclusionStrategies(new ExclusionStrategy[]{new ExclusionStrategy() {
                    // 跳过以下划线开头的字段
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getName().startsWith("_");
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                }})
                .create();
        // Retrofit tries converter factories in the order added, so the empty-body check runs
        // before Gson and passes non-empty bodies on to it.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildClient())
                .addConverterFactory(NullOnEmptyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    static ApiCreator forBaseUrl(String baseUrl) {
        return new RetrofitHttpClient(baseUrl);
    }

    @Override
    public <T> T create(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * Double-checked locking on the class monitor with a volatile field means only the first
     * caller builds the client and creates a Cache for the HttpCache directory; every later caller
     * gets the same instance.
     */
    private static OkHttpClient buildClient() {
        if (client == null)
            synchronized (RetrofitHttpClient.class) {
                if (client == null) {
                    // 100 * 1024 * 1024 = 104,857,600 bytes is the most OkHttp keeps under
                    // HttpCache in the directory from getCacheFile.
                    Cache cache = new Cache(new File(FileUtil.Companion.getCacheFile(), "HttpCache"), 100 * 1024 * 1024);
                    // One interceptor is added twice: as an application interceptor it sees every
                    // request, and as a network interceptor it rewrites responses fetched from the
                    // network before OkHttp stores them.
                    client = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(5L, TimeUnit.SECONDS)
                            .readTimeout(5L, TimeUnit.SECONDS)
                            .writeTimeout(5L, TimeUnit.SECONDS)
                            .addInterceptor(cacheInterceptor)
                            .addNetworkInterceptor(cacheInterceptor)
                            .build();
                }
            }
        return client;
    }

    private static final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // Offline, FORCE_CACHE (only-if-cached with unbounded max-stale) makes OkHttp answer
            // from the cache, and a cache miss yields a 504 response instead of a network attempt.
            if (!NetworkUtils2.isNetworkAvailable()) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
            okhttp3.Response originalResponse = chain.proceed(request);
            okhttp3.Response response;
            // Availability is checked again after the call, so a change during the request selects
            // the other branch.
            if (NetworkUtils2.isNetworkAvailable()) {
                //有网时沿用请求中的缓存配置
                String cacheControl = request.cacheControl().toString();
                // An empty request Cache-Control falls back to the server's header, and a missing
                // server header leaves the value empty.
                if (cacheControl.isEmpty()) {
                    cacheControl = originalResponse.header("Cache-Control", "");
                }
                response = originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // 60 * 60 * 24 * 2 = 172,800 seconds, so cached responses stay usable up to two
                // days past expiry.
                response = originalResponse.newBuilder()
                        //无网的状态缓存
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 2)
                        .removeHeader("Pragma")
                        .build();
            }
            return response;
        }
    };
}
