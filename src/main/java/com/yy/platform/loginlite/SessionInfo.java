/*
 * Mutable session fields with explicit defaults of zero, false and empty strings, so no field
 * starts null.
 */
package com.yy.platform.loginlite;

public class SessionInfo{
    public long userId = 0;
    public long expireTime = 0;
    public boolean needVerify = false;
    public String token = "";
    protected String message = "";

    public long sequence = 0;

    public SessionInfo(){
    }
}
