package com.yy.yinfu.room_sdk;

public final class R {}
