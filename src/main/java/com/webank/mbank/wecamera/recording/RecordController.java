package com.webank.mbank.wecamera.recording;

/**
 * This controller can cancel or stop a started record.
 */
public interface RecordController extends RecordBase, Stoppable {

    /**
     * Cancel the ongoing record.
     * @return this controller.
     */
    RecordBase cancel();
}
