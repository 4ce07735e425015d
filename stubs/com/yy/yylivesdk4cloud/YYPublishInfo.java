/*
 * Stand-in for the live SDK's facts of the current video publish (not in the tree).
 */
package com.yy.yylivesdk4cloud;

public class YYPublishInfo {
}
