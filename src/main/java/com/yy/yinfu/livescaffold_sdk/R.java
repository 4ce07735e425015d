package com.yy.yinfu.livescaffold_sdk;

public final class R {
}
