/*
 * Outcome of a record step: a success flag, the RecordConfig used and a message string, each set
 * by a chaining setter.
 */
package com.webank.mbank.wecamera.recording;

import com.webank.mbank.wecamera.recording.config.RecordConfig;

public class RecordResult {

    private boolean success;
    private RecordConfig config;
    private String message;

    /**
     * Builds a new instance through the three setters; ResolvedRecordFuture passes the save path
     * as the message.
     */
    public static RecordResult of(boolean success, RecordConfig config, String message) {
        return new RecordResult()
                .setSuccess(success)
                .setConfig(config)
                .setMessage(message);
    }

    public RecordConfig getConfig() {
        return config;
    }

    public RecordResult setConfig(RecordConfig config) {
        this.config = config;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public RecordResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public RecordResult setMessage(String message) {
        this.message = message;
        return this;
    }

}
