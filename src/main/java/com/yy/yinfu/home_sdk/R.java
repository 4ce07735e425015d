package com.yy.yinfu.home_sdk;

public final class R {
}
