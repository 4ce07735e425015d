package tv.athena.klog_sdk;

public final class R {

}
