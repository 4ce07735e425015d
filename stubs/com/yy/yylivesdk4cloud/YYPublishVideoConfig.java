/*
 * Stand-in for the live SDK's video publish settings (not in the tree): the encoded size.
 */
package com.yy.yylivesdk4cloud;

public class YYPublishVideoConfig {
    public int encodeResolutionWidth;
    public int encodeResolutionHeight;
}
