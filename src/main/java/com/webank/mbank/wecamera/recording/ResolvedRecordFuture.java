/*
 * RecordFuture whose result already exists when it is built, so get returns at once without
 * blocking.
 */
package com.webank.mbank.wecamera.recording;

import com.webank.mbank.wecamera.recording.config.RecordConfig;

/**
 * Raw RecordFuture, so get returns Object; the static factories expose it as
 * RecordFuture<RecordResult>.
 */
public class ResolvedRecordFuture implements RecordFuture {

    private RecordResult result;

    public static RecordFuture<RecordResult> createRecordFuture(boolean success, RecordConfig config, String saveToPath) {
        return new ResolvedRecordFuture(RecordResult.of(success, config, saveToPath));
    }

    public static RecordFuture<RecordResult> startRecordFuture(RecordConfig config, String saveToPath) {
        return createRecordFuture(true, config, saveToPath);
    }

    /**
     * Failure result whose config and message are both null.
     */
    public static RecordFuture<RecordResult> failedFuture() {
        return createRecordFuture(false, null, null);
    }

    public ResolvedRecordFuture(RecordResult result) {
        this.result = result;
    }

    @Override
    public Object get() {
        return getResult();
    }

    public RecordResult getResult() {
        return result;
    }
}
