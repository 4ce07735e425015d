package com.yy.yinfu.login_sdk;

/**
 * Empty marker class for this package.
 */
public final class LoginSdkMarker {
}
