package com.webank.mbank.wecamera.recording;

import com.webank.mbank.wecamera.recording.config.RecordConfig;

/**
 * Manages record operations:<br>
 * <ul>
 * <li>Be able record video</li>
 * <li>Be able stop the ongoing record</li>
 * <li>Be able cancel the ongoing record</li>
 * </ul>
 */
public interface RecordManager {

    /**
     * Whether the record is running.
     * @return true, camera is recording.
     */
    boolean isRecording();

    /**
     * Start record.
     * @param config record config.
     * @return a future cursor to get the record result.
     */
    RecordFuture<RecordResult> startRecord(RecordConfig config, String saveToPath);

    /**
     * Stop record.
     * @return a future cursor to get the record result.
     */
    RecordFuture<RecordResult> stopRecord();

    /**
     * Cancel the record.
     * @return a future cursor to get the record result.
     */
    RecordFuture<RecordResult> cancelRecord();
}
