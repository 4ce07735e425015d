package com.yy.yinfu.common_sdk;

public final class R {
}
