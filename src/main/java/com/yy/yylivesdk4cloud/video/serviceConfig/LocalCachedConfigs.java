/*
 * Persists configuration strings as files, one per key, under the app's shared_prefs directory.
 * The constructor locates or creates that directory and stores it in a static field shared by all
 * instances. getConfigString reads a whole file back as UTF-8 and setConfigString overwrites it.
 * Both only log an error until some constructor has set the directory.
 */
package com.yy.yylivesdk4cloud.video.serviceConfig;

import android.content.Context;

import com.yy.yylivesdk4cloud.helper.YYLiveLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 缓存json
 */
public class LocalCachedConfigs {
    private static final String TAG = "cfg_LocalCachedConfigs";

    private static final String VIDEOCONFIG_NAME_SINGLE = "videoConfig_single";  // 单路直播
    private static final String VIDEOCONFIG_NAME_ONE_TO_ONE = "videoConfig_one_to_one"; // 1v1
    private static final String VIDEOCONFIG_NAME_LIANMAI_1st = "videoConfig_lianmai_1st"; // 连麦主播
    private static final String VIDEOCONFIG_NAME_LIANMAI_2st = "videoConfig_lianmai_2st"; // 连麦嘉宾（观众）
    private static final String VIDEOCONFIG_NAME_ACROSS = "videoConfig_across"; // 跨房主播
    private static final String VIDEOCONFIG_NAME_SCREEN_CAPTURE = "videoConfig_screen_capture"; // 广播录屏
    private static final String VIDEOCONFIG_NAME_MULIT_LIVE = "videoConfig_mulitlive"; // 多视频源转码
    private static final String VIDEOCONFIG_NAME_MULIT_LIVE_LIANMAI = "videoConfig_mulitlive_lianmai"; // 多视频源转码（连麦/跨房）
    private static final String VIDEOCONFIG_NAME_ARENA_CROSS = "videoConfig_arena_across"; // 竞技跨房
    private static final String VIDEOCONFIG_NAME_PLAYER_H264 = "videoConfig_dec_h264"; // 解码h264
    private static final String VIDEOCONFIG_NAME_PLAYER_H265 = "videoConfig_dec_h265"; // 解码h265
    private static final String VIDEOCONFIG_NAME_PLAYER_BEAUTIFYLEVEL = "videoConfig_beautifylevel"; // 美颜level

    /**
     * Stays null until a constructor finds or creates the directory, and getSharedPrefsFile
     * returns null while it is unset. It is volatile so a directory set on one thread is seen by
     * others.
     */
    private static volatile File sSharedPrefDir = null;

    public LocalCachedConfigs(Context context) {
        File dataDir = new File(context.getApplicationContext().getApplicationInfo().dataDir);
        YYLiveLog.info("SharedPreferencesUtils", dataDir.toString());
        File prefDir = new File(dataDir, "/shared_prefs");
        if (!prefDir.exists()) {
            if (prefDir.mkdir()) {
                sSharedPrefDir = prefDir;
            }
        } else {
            sSharedPrefDir = prefDir;
        }
    }

    /**
     * Returns the file's full contents for a key, or null in any of these cases: the directory is
     * unset, the file does not exist (FileNotFoundException is caught), the file is empty, or a
     * read fails.
     */
    public String getConfigString(String key) {
        String value = null;
        File sharePrefFile = getSharedPrefsFile(key);
        if (sharePrefFile == null) {
            YYLiveLog.error(TAG, "getConfigString file get failed!");
            return value;
        }

        int count;
        // Reads through this 16 KB buffer until end of file, so the whole content is kept.
        byte data[] = new byte[1024 * 16];
        try {
            FileInputStream fi = new FileInputStream(sharePrefFile);
            // repeated reads through a fixed 16 KB buffer
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            while ((count = fi.read(data)) != -1) {
                bo.write(data, 0, count);
            }
            if (bo.size() > 0) {
                value = new String(bo.toByteArray(), "UTF-8");
            }
            fi.close();
        } catch (Exception e) {
            YYLiveLog.error(TAG, "file read error:" + e.toString());
            return value;
        }
        YYLiveLog.info(TAG, "getConfigString : " +  key + " success!");
        return value;
    }

    /**
     * Writes value to key + ".xml", replacing any previous contents because the stream is opened
     * without append. getBytes uses the platform default charset, which is UTF-8 on Android and so
     * matches the read side. A null value throws and is only logged.
     */
    public void setConfigString(String key, String value) {
        File sharePrefFile = getSharedPrefsFile(key);
        if (sharePrefFile == null) {
            YYLiveLog.error(TAG, " setConfigString file get failed!");
            return;
        }

        try {
            FileOutputStream fo = new FileOutputStream(sharePrefFile);
            fo.write(value.getBytes());
            fo.close();
        }catch(Exception e) {
            YYLiveLog.error(TAG, "file write error:" + e.toString());
            return;
        }
        YYLiveLog.info(TAG, " setConfigString  success, key:" + key);
    }

    /**
     * Key "videoConfig_single" maps to videoConfig_single.xml inside the stored directory.
     */
    private static File getSharedPrefsFile(String name) {
        if (sSharedPrefDir != null) {
            return new File(sSharedPrefDir, name + ".xml");
        }

        return null;
    }

}
