package com.yy.pushsvc.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * The push server address that a tester puts on the device: the first line of TestEnvIp.txt in the
 * push SDK's config folder (beside LogPath.txt), null when there is none.
 */
public class ConfigLoader {

    public static String readConfig() {
        String logConfig = PushFileHelper.instance().getPushLogConfigFilePath();
        // There is no config folder without a log config path, so there is no test address either.
        if (logConfig == null) {
            return null;
        }
        File file = new File(new File(logConfig).getParentFile(), "TestEnvIp.txt");
        if (!file.isFile()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            // Only the first line is read. An empty file gives null, and a blank first line gives
            // "".
            return line == null ? null : line.trim();
        } catch (Exception e) {
            PushLog.inst().log("ConfigLoader.readConfig error: " + e);
            return null;
        }
    }
}
