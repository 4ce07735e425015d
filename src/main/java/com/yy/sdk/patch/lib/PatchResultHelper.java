/*
 * Saves a patch outcome as code, msg and version keys in a Properties file, result.file, under
 * FileUtils.getPatchDir, and reads it back into a Properties object that the caller supplies. Each
 * write deletes the previous file first, so a read sees only the last write.
 */
package com.yy.sdk.patch.lib;

import android.content.Context;

import com.yy.sdk.patch.util.FileUtils;
import com.yy.sdk.patch.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PatchResultHelper {

    public static void writeResult(Context context, int code, String msg, String version) {
        File resultFile = new File(FileUtils.getPatchDir(context), "result.file");
        if(resultFile.exists()){
            resultFile.delete();
        }

        Properties properties = new Properties();
        properties.setProperty("code", String.valueOf(code));
        // msg and version must be non-null, because Properties rejects null values; these calls
        // sit outside the try, so that exception reaches the caller.
        properties.setProperty("msg", msg);
        properties.setProperty("version", version);
        OutputStream os = null;
        try {
            os = new FileOutputStream(resultFile);
            properties.store(os, "");

        } catch (Exception e) {
            Logger.error("patchsdk.PatchResultHelper", "write patch result false!");
        } finally {
            FileUtils.closeQuietly(os);
        }
    }

    public static boolean readResult(Context context, Properties properties) {
        boolean result = false;
        File file = new File(FileUtils.getPatchDir(context), "result.file");
        // Returns true only when the file exists, properties is non-null and loading succeeds; the
        // loaded keys are merged into whatever properties already holds.
        if (file.exists() && properties != null) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                properties.load(inputStream);
                result =  true;
            } catch (Exception e) {
                Logger.error("patchsdk.PatchResultHelper", "read patch result false!");
            } finally {
                FileUtils.closeQuietly(inputStream);
            }

        }

        return result;
    }
}
