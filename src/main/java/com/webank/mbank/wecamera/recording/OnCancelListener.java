package com.webank.mbank.wecamera.recording;

/**
 * Receives the result produced by a cancelled record.
 */
public interface OnCancelListener {
    /**
     * Called when record is canceled.
     */
    void onCancel(RecordResult result);
}
