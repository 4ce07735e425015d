/*
 * Stand-in for the statistics SDK's OnStatisListener (com.yy.hiidostatis; only api/HiidoSDK.java is in
 * the tree): where the SDK asks for the current user's uid.
 */
package com.yy.hiidostatis.api;

public interface OnStatisListener {
    long getCurrentUid();
}
