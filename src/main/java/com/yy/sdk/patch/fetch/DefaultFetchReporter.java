/*
 * Implements FetchReporter by writing each fetch result code, message and patch info to the info
 * log, and does nothing else.
 */
package com.yy.sdk.patch.fetch;

import com.yy.sdk.api.FetchReporter;
import com.yy.sdk.patch.loader.PatchInfo;
import com.yy.sdk.patch.util.Logger;

/**
 * 默认补丁拉取结果上报
 */
public class DefaultFetchReporter implements FetchReporter {

    @Override
    public void onFetchFinished(int resultCode, String msg, PatchInfo patchInfo) {
        // A null patchInfo prints as "null".
        Logger.info("patchsdk.DefaultFetchReporter", "fetch patch finish result: " + resultCode
            + ",msg: " + msg + ",patch info: " + patchInfo);
    }
}
