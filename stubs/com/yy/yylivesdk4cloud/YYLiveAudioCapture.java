/*
 * Stand-in for the live SDK's audio capture (not in the tree): a source of the published audio that
 * the publish channel attaches (a device; no sound is captured here).
 */
package com.yy.yylivesdk4cloud;

public abstract class YYLiveAudioCapture {
}
