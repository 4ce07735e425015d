/*
 * Fetches temporary OSS credentials with one IM RPC call and lets a caller block until the reply
 * arrives. The request carries a bucket prefix built from the region. A success reply becomes an
 * OSSFederationToken kept in a field, and either outcome releases a one-shot latch. A caller sends
 * the request, calls waitUntilFinish, then reads getCachedToken.
 */
package com.syroren.im._internals.services.upload.YYaliOSS;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.shared.StringChain;

import java.util.concurrent.CountDownLatch;

public final class GetOSSTokenMessage extends IMRPC<GetOssTokenRequest, GetOssTokenRequest.Builder, GetOssTokenResponse> {
    private OSSFederationToken token = null;
    /**
     * With a count of one each instance serves a single reply; once counted down, later calls to
     * waitUntilFinish return at once.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final String region;

    GetOSSTokenMessage(String region) {
        this.region = region;
    }

    @Override
    public void buildHummerRequest(@af GetOssTokenRequest.Builder builder) {
        // A region of x gives the prefix cim-x.
        builder.setBucketPrefix("cim-" + region);
    }

    @Override
    public String describeHummerRequest(GetOssTokenRequest GetOssTokenRequest) {
        return "region: " + region;
    }

    @Override
    public String describeHummerResponse(@af GetOssTokenResponse GetOssTokenResponse) {
        return new StringChain()
                .acceptNullElements()
                .add("ak", GetOssTokenResponse.getAk() == null ? null : "***")
                .add("sk", GetOssTokenResponse.getSk() == null ? null : "***")
                .add("token", GetOssTokenResponse.getToken() == null ? null : "***")
                .add("expiration", GetOssTokenResponse.getExpiration())
                .toString();
    }

    OSSFederationToken getCachedToken() {
        return this.token;
    }

    @Override
    public String getHummerFunction() {
        return "GetOssToken";
    }

    @Override
    public void handleHummerError(@ag GetOssTokenResponse GetOssTokenResponse, @af com.syroren.im.Error e) {
        // Releases the waiter without setting a token, so getCachedToken stays null after a failed
        // first call.
        latch.countDown();

    }

    @Override
    public void handleHummerSuccess(@af GetOssTokenResponse response) {
        // The token is assigned before countDown so the latch makes it visible to the thread
        // returning from await.
        this.token = new OSSFederationToken(
                response.getAk(),
                response.getSk(),
                response.getToken(),
                response.getExpiration()
        );
        latch.countDown();
    }

    void waitUntilFinish() {
        try {
            this.latch.await();
        } catch (InterruptedException e) {
            // When interrupted, the wait ends early and the token may still be null.
            Log.e("GetOSSTokenMessage", "send getOssTokenRequest latch await excepted,exceptionDesc:" + e.getMessage());
        }
    }
}
