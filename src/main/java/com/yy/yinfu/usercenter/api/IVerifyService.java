package com.yy.yinfu.usercenter.api;

/**
 * The user's verification state (bound phone, real-name check), fetched on login and cleared on
 * logout, and the screens that change it. A Java interface, so that Kotlin callers may use both
 * .verifyInfo and getVerifyInfo().
 */
public interface IVerifyService {

    /** The logged-in user's state; null before it has been fetched and after logout. */
    VerifyInfo getVerifyInfo();

    /** Opens the phone binding page. */
    void bindPhone();

    /** Opens the real-name certification screen. */
    void authentication();

    /**
     * Fetches the state again; the state before it stays until the answer comes.
     */
    void updateMassage();

    /**
     * Drops the state, so getVerifyInfo is null until the next fetch.
     */
    void clearMassage();
}
