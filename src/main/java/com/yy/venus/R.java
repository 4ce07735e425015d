package com.yy.venus;

public final class R {}
