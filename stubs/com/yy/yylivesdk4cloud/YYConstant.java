/*
 * Stand-in for the live SDK's constants (not in the tree): the formats of the video a custom capture
 * pushes.
 */
package com.yy.yylivesdk4cloud;

public final class YYConstant {
    public enum YYVideoEncodeType {
    }
}
