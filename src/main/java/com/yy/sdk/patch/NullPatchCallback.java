/*
 * Ignores patch events: both callbacks return false and do nothing else.
 */
package com.yy.sdk.patch;

import com.yy.sdk.api.FetchService;

public class NullPatchCallback implements FetchService {
    @Override
    public boolean onPatchApplied(String srcApkPath, String patchVersion, String baseVersion) {

        return false;
    }

    @Override
    public boolean onRollback() {
        return false;
    }
}
