/*
 * Tracks the outcome of one patch attempt across the base class callbacks. Each failure callback
 * stores a result code and message in fields, and the completion callback writes them through
 * PatchResultHelper along with the patch version. Codes are the caller's value, fixed values 103
 * to 107 for specific failures, or 102 on success.
 */
package com.yy.sdk.patch.lib.report;

import android.content.Context;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;
import com.yy.sdk.patch.VersionInfo;
import com.yy.sdk.patch.lib.PatchResultHelper;

import java.io.File;
import java.util.List;

public class PatchResultReporter extends com.tencent.tinker.lib.d.b {
    /**
     * Created on first use by buildReportInfo and reused by later writes.
     */
    VersionInfo reportInfo;
    private String resultMessage;
    /**
     * Starts as 0 with a null message, and those defaults are written if completion reports
     * failure before any failure callback ran.
     */
    private int resultCode;

    public PatchResultReporter(Context context) {
        super(context);
    }

    private String buildReportInfo() {
        if (reportInfo == null) {
            reportInfo = new VersionInfo(a);
        }
        return reportInfo.getVersion();
    }

    @Override
    public void a(File patchFile, int fileNotExistCode) {
        super.a(patchFile, fileNotExistCode);
        this.resultCode = fileNotExistCode;
        this.resultMessage = "package check fail";
    }

    @Override
    public void a(File patchFile, SharePatchInfo patchInfo, String patchDirectory) {
        super.a(patchFile, patchInfo, patchDirectory);
        this.resultCode = 103;
        this.resultMessage = "version check fail";
    }

    @Override
    public void a(File patchFile, File extractTo, String filename, int fileType) {
        super.a(patchFile, extractTo, filename, fileType);
        this.resultCode = 104;
        this.resultMessage = "type extract fail type: " + fileType;
    }

    @Override
    public void a(File patchFile, List<File> successFiles, Throwable t) {
        super.a(patchFile, successFiles, t);
        this.resultCode = 105;
        this.resultMessage = "dex opt fail msg: " + t.getMessage();
    }

    @Override
    public void a(File patchFile, boolean success, long cost) {
        super.a(patchFile, success, cost);
        // On success the stored values become 102; on failure the last stored ones are written,
        // e.g. an extract failure then success=false writes 104.
        if (success) {
            this.resultCode = 102;
            this.resultMessage = "patch result: success";
        }
        PatchResultHelper.writeResult(a, resultCode, resultMessage, buildReportInfo());

    }

    @Override
    public void a(File patchFile, String property, String value) {
        super.a(patchFile, property, value);
        this.resultCode = 106;
        this.resultMessage = "patch info corrupt ";
    }

    @Override
    public void a(File patchFile, Throwable t) {
        super.a(patchFile, t);
        this.resultCode = 107;
        this.resultMessage = "patch unknown exception:  " + t.getMessage();
    }

}
