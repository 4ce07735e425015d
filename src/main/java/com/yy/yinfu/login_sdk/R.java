package com.yy.yinfu.login_sdk;

public final class R {
}
