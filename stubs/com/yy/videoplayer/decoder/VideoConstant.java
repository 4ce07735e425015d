/*
 * Stand-in for the video library's view constants (com.yy.videoplayer, not in the tree).
 */
package com.yy.videoplayer.decoder;

public final class VideoConstant {
    public enum ScaleMode {
        FillParent, AspectFit, ClipToBounds
    }

    public enum ViewType {
        SURFACE_VIDEO_VIEW, NO_GL_VIDEO_VIEW, CUSTOM_GL_VIDEO_VIEW_LOW, CUSTOM_GL_VIDEO_VIEW_HIGH, GL_VIDEO_VIEW
    }
}
