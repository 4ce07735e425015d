/*
 * Persists the installed patch's id, version, md5 and url as a properties file named version.info
 * in the patch directory, and loads it once into cachedInfo at construction. The getters and
 * isSameMd5 read only that cached copy. saveVersion rewrites the file but leaves cachedInfo
 * unchanged, so new values are seen only by a later instance.
 */
package com.yy.sdk.patch;

import android.content.Context;
import android.text.TextUtils;

import com.yy.sdk.patch.loader.PatchInfo;
import com.yy.sdk.patch.util.FileUtils;
import com.yy.sdk.patch.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class VersionInfo {
    File versionFile;
    private PatchInfo cachedInfo;
    private Context context;

    public VersionInfo(Context context) {
        cachedInfo = new PatchInfo();
        this.context = context;
        versionFile = new File(FileUtils.getPatchDir(context), "version.info");
        loadVersionFile(versionFile);
    }

    public String getVersion() {
        return cachedInfo.version;
    }

    public String getId() {
        return cachedInfo.id;
    }


    private void loadVersionFile(File versionFile) {
        // A missing or empty file leaves cachedInfo as constructed; a key that is absent from the
        // file reads back as null.
        if (versionFile == null || !versionFile.exists() || versionFile.length() == 0) {
            return;
        }
        Properties properties = new Properties();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(versionFile);
            properties.load(fis);
            cachedInfo.id = properties.getProperty("id");
            cachedInfo.version = properties.getProperty("version");
            cachedInfo.md5 = properties.getProperty("md5");
            cachedInfo.url = properties.getProperty("url");
        } catch (IOException e) {
            // load failing before the assignments leaves every cached field unchanged.
            Logger.error("patchsdk.LocalVersion", "readPatchVersion error msg: " + e.getMessage());
        } finally {
            FileUtils.closeQuietly(fis);
        }
    }

    public void saveVersion(PatchInfo info) {
        if (info == null) {
            return;
        }
        Properties properties = new Properties();
        // Properties rejects null values, so id and version must be non-null here, while url and
        // md5 are only written when present.
        properties.setProperty("id", info.id);
        properties.setProperty("version", info.version);
        if (info.url != null) {
            properties.setProperty("url", info.url);
        }
        if (info.md5 != null) {
            properties.setProperty("md5", info.md5);
        }
        FileOutputStream fileOutputStream = null;
        try {
            // Passing false truncates the file, so keys not written this time do not survive from
            // the previous save.
            fileOutputStream = new FileOutputStream(versionFile, false);
            // getVersion still returns the cached value loaded at construction, so the header
            // records the old version.
            properties.store(fileOutputStream,
                    "from old version: " + getVersion() + ",to new version: " + info.version);
        } catch (IOException e) {
            Logger.error("patchsdk.LocalVersion",
                    "writePatchVersion error: " + e.getMessage());
        } finally {
            FileUtils.closeQuietly(fileOutputStream);
        }
    }

    public boolean isSameMd5(PatchInfo info) {
        // An empty or missing hash on either side gives false, so two absent hashes never count as
        // a match; the comparison ignores letter case.
        if (info == null || TextUtils.isEmpty(info.md5) || TextUtils.isEmpty(cachedInfo.md5)) {
            return false;
        }
        return info.md5.equalsIgnoreCase(cachedInfo.md5);
    }

}
