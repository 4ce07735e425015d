/*
 * Drives a repeating patch query: each message with what -100 runs one query and queues the next
 * one after interval.
 */
package com.yy.sdk.patch.lib.util;

import android.os.Handler;
import android.os.Message;

import com.yy.sdk.patch.PatchClient;

/**
 * 消息处理
 */
public class PeriodicTaskHandler extends Handler {

    private PatchClient task;
    private long interval;

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == -100) {
            this.task.queryPatch();
            sendEmptyMessageDelayed(-100, interval);
        } else {
            super.handleMessage(msg);
        }
    }
}
