/*
 * Overrides callbacks of its base class so that, after each base implementation runs, the outcome
 * is sent as a patchapply event through PatchReporter. Each event carries a result code, a message
 * and the patch version from a new VersionInfo. Codes are either passed in by the caller or fixed
 * values from 150 to 154.
 */
package com.yy.sdk.patch.lib.report;

import android.content.Context;

import com.yy.sdk.patch.VersionInfo;

import java.io.File;

public class LoadFailureReporter extends com.tencent.tinker.lib.d.a_2 {

    public LoadFailureReporter(Context context) {
        super(context);
    }

    @Override
    public void a(File patchFile, int fileNotExistCode) {
        // The caller's code is reported unchanged as the result.
        super.a(patchFile, fileNotExistCode);
        VersionInfo versionInfo = new VersionInfo(a);
        PatchReporter.reportApplyResult(a, fileNotExistCode, "load patch receive fail", versionInfo.getVersion());
    }

    @Override
    public void a(String patchDirectory, String patchName, File copyResult, String version) {
        super.a(patchDirectory, patchName, copyResult, version);
        VersionInfo versionInfo = new VersionInfo(a);
        // Reported as 150 whatever copyResult holds.
        PatchReporter.reportApplyResult(a, 150, "load patch finish ", versionInfo.getVersion());
    }

    @Override
    public void a(int fileType, Throwable t) {
        super.a(fileType, t);
        VersionInfo versionInfo = new VersionInfo(a);
        // A null message from t appears as the text null.
        PatchReporter.reportApplyResult(a, 152, "load interpret exception: " + t.getMessage(), versionInfo.getVersion());
    }

    @Override
    public void a(File patchFile, int fileType, boolean isDirectory) {
        super.a(patchFile, fileType, isDirectory);
        VersionInfo versionInfo = new VersionInfo(a);
        PatchReporter.reportApplyResult(a, 151, "load file not found fileType: " + fileType, versionInfo.getVersion());
    }

    @Override
    public void b(File patchFile, int md5Code) {
        super.b(patchFile, md5Code);
        VersionInfo versionInfo = new VersionInfo(a);
        // The result is always 153; md5Code only goes into the text.
        PatchReporter.reportApplyResult(a, 153, "load file md5 mismatch error fileType: " + md5Code, versionInfo.getVersion());
    }

    @Override
    public void a(String pathDirectoryName, String patchInfo, File file) {
        super.a(pathDirectoryName, patchInfo, file);
        VersionInfo versionInfo = new VersionInfo(a);
        PatchReporter.reportApplyResult(a, 154, "load patch info corrupted error", versionInfo.getVersion());
    }

    @Override
    public void a(File patchDir, int errorCode, long cost) {
        // Only the base behaviour runs; this callback sends no report.
        super.a(patchDir, errorCode, cost);
    }

    @Override
    public void a(Throwable throwable, int errorCode) {
        super.a(throwable, errorCode);
        VersionInfo versionInfo = new VersionInfo(a);
        // Unlike the fixed codes above, the caller's errorCode is the reported result.
        PatchReporter.reportApplyResult(a, errorCode, "load exception occur msg: " + throwable.getMessage(), versionInfo.getVersion());
    }

    @Override
    public void c(File patchFile, int code) {
        super.c(patchFile, code);
        VersionInfo versionInfo = new VersionInfo(a);
        // code is passed through as the result, as in the first callback.
        PatchReporter.reportApplyResult(a, code, "load package check fail", versionInfo.getVersion());
    }
}
