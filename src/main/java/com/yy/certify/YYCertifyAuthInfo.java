package com.yy.certify;

/**
 * Who certifies: the user's uid and the ticket that signs them in to the certify server.
 */
public class YYCertifyAuthInfo {
    /**
     * Both fields start as empty strings rather than null.
     */
    public String uid = "";

    public String ticket = "";
}
