/*
 * Holds two read-only picture settings: enabled by default, with a sample size of 1.
 */
package com.webank.mbank.wecamera.picture;

public class PictureOptions {
    private boolean enabled = true;
    private int sampleSize = 1;


    public boolean isEnabled(){
        return enabled;
    }

    public int getSampleSize() {
        return sampleSize;
    }
}
