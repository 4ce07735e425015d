package com.yy.yinfu.login.api;

import com.yy.yinfu.login.api.base.LoginType;
import com.yy.yinfu.login.api.base.UserBaseInfo;

/**
 * The logged-in user, as Axis hands it out. A Java interface, so that Kotlin callers may use both
 * the property form (.uid, .otp, .userBaseInfo) and the function form (getUid(), getOTP()).
 */
public interface IUserLoginInfoService {

    boolean isLogined();

    long getUid();

    UserBaseInfo getUserBaseInfo();

    /**
     * Null refetches the profile while logged in, and clears it while logged out.
     */
    void updateUserBaseInfo(UserBaseInfo userBaseInfo);

    /**
     * The same as passing null: it refetches the profile while logged in and clears it while
     * logged out.
     */
    default void updateUserBaseInfo() {
        updateUserBaseInfo(null);
    }

    String getOTP();

    /** Whether the current account was made by its login (the sign-in answer says so). */
    boolean isNewUser();

    /** How the current account logged in (PHONE when none is). */
    LoginType getLoginType();
}
