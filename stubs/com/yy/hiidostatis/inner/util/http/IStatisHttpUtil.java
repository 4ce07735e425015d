/*
 * Stand-in for the statistics SDK's IStatisHttpUtil (com.yy.hiidostatis; only api/HiidoSDK.java is in
 * the tree): sends one report to the statistics server.
 */
package com.yy.hiidostatis.inner.util.http;

public interface IStatisHttpUtil {

    /** The statistics server to send to instead of the configured host (HiidoSDK.Options.testServer). */
    void setTestServer(String testServer);

    /** Sends one form body; true once the server has taken it. */
    boolean sendSync(String body);
}
