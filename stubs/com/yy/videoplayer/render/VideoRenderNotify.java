/*
 * Stand-in for the video library's render event (com.yy.videoplayer, not in the tree): a frame of a
 * stream shown, handed on to the live engine's native side.
 */
package com.yy.videoplayer.render;

public class VideoRenderNotify {
}
