/*
 * Extends the default fetch reporter so each finished download is also sent to PatchReporter, with
 * empty patch version and URL when no PatchInfo is given.
 */
package com.yy.sdk.patch.lib.report;

import android.content.Context;

import com.yy.sdk.patch.fetch.DefaultFetchReporter;
import com.yy.sdk.patch.loader.PatchInfo;

public class DownloadReporter extends DefaultFetchReporter {

    private Context context;

    public DownloadReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onFetchFinished(int errorCode, String response, PatchInfo patchInfo) {
        // The base reporter runs first; the server response is reported as the error message.
        super.onFetchFinished(errorCode, response, patchInfo);
        String patchVer = patchInfo == null ? "" : patchInfo.version;
        String url = patchInfo == null ? "" : patchInfo.url;
        PatchReporter.reportDownloadResult(context, errorCode, response, patchVer, url);
    }
}
