/*
 * Stand-in for the statistics SDK's AbstractConfig (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): where an app key's reports go. See HdStatisConfig.
 */
package com.yy.hiidostatis.inner;

public abstract class AbstractConfig {

    /** The statistics host; null when none is known. */
    public abstract String getMetricsHost();

    /** The path on the host that metrics are posted to. */
    public abstract String getUrlAddress();

    /** The server used instead of the host, when one is set. */
    public abstract String getTestServer();

    public abstract String getSdkVer();
}
