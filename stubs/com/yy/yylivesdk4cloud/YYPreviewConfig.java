/*
 * Stand-in for the live SDK's camera capture settings (not in the tree).
 */
package com.yy.yylivesdk4cloud;

public class YYPreviewConfig {
    public int captureResolutionWidth = 720;
    public int captureResolutionHeight = 1280;
    public int captureFrameRate = 15;
    public int cameraPosition;
    public int captureOrientation;
}
