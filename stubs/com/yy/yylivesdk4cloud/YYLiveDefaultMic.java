/*
 * Stand-in for the live SDK's default mic (not in the tree): the device's mic as an audio capture.
 */
package com.yy.yylivesdk4cloud;

public class YYLiveDefaultMic extends YYLiveAudioCapture {
}
