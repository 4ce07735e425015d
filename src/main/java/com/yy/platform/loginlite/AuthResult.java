/*
 * Mutable holder for an auth outcome; expireTime starts at 0, other fields take Java defaults.
 */
package com.yy.platform.loginlite;

public class AuthResult{
    public String credential;
    protected String message;//鉴权错误信息
    public boolean valid;
    public long userId;
    public long expireTime = 0;
    public String token;

    public AuthResult(){
    }
}
