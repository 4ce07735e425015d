/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served by the registries
 * the build reaches), the player of the room's applause animation: a plain ImageView; it draws no
 * SVGA frames.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the animation, which has no frames to draw here. */
    public void startAnimation() {
    }

    /** Stops the animation; clear hides its last frame. */
    public void stopAnimation(boolean clear) {
        if (clear) {
            setImageDrawable(null);
        }
    }
}
