/*
 * Callback that receives the result when a record stops.
 */
package com.webank.mbank.wecamera.recording;

public interface OnStopListener {
    void onStop(RecordResult result);
}
