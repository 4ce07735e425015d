/*
 * Callback that receives the result when a record finishes.
 */
package com.webank.mbank.wecamera.recording;

public interface OnFinishListener {
    void onFinish(RecordResult result);
}
