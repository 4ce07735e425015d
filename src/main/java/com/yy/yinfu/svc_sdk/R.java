package com.yy.yinfu.svc_sdk;

public final class R {
}
