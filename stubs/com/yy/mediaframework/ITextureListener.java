/*
 * Stand-in for the video framework's camera texture listener (com.yy.mediaframework, not in the tree):
 * it may replace each camera texture before it is encoded.
 */
package com.yy.mediaframework;

public interface ITextureListener {
    int onTextureCallback(int textureId, int textWidth, int textHeight);
}
