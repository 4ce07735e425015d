/*
 * Serializable push notification data made of a title, content, payload bytes and an avatar.
 * Instances are created only through makePushContent, which returns null when any size limit is
 * exceeded.
 */
package com.yy.cim.services.chat;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.Arrays;

public class PushContent implements Serializable {
    public static final int MaxTitleChars = 32;
    public static final int MaxContentChars = 500;
    public static final int MaxPayloadBytes = 2 * 1024;
    private static final long serialVersionUID = 6596829940449160050L;
    private final String mTitle;
    private final String mContent;
    private final byte[] mPayload;
    private final String mAvatar;

    private PushContent(String title, String content, byte[] payload, String avatar) {
        this.mTitle = title;
        this.mContent = content;
        this.mPayload = payload;
        this.mAvatar = avatar;
    }

    /**
     * Every check is strict and counts bytes from getBytes in the platform default charset. A
     * 32-byte title is rejected and a 31-byte one passes, and a payload of exactly 2048 bytes is
     * rejected. A null title, content or payload throws NullPointerException, and the avatar is
     * not checked.
     */
    @Nullable
    public static PushContent makePushContent(String title, String content, byte[] payload, String avatar) {

        // Empty title is allowed
        boolean valid = title.getBytes().length < MaxTitleChars
                && content.getBytes().length < MaxContentChars
                && payload.length < MaxPayloadBytes;

        if (valid) {
            return new PushContent(title, content, payload, avatar);
        }
        return null;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * Returns the array held by this object.
     */
    public byte[] getPayload() {
        return mPayload;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        return "PushContent{" +
                "title='" + mTitle + '\'' +
                ", content='" + mContent + '\'' +
                ", avatar=" + mAvatar +
                ", payload=" + Arrays.toString(mPayload) + '}';
    }
}
