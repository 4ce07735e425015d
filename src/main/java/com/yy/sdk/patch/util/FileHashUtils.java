/*
 * Computes a file's SHA-1 as lowercase hex, reading in 100 KB chunks, and returns an empty string
 * instead of throwing.
 */
package com.yy.sdk.patch.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

/**
 * 文件Hash值计算工具类：文件sha1值
 */
public class FileHashUtils {


    public static String getSha1(String filePath) {
        File file = new File(filePath);
        // A missing or zero-length file yields "" rather than the digest of empty content.
        if (!file.exists() || file.length() == 0) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest
                .getInstance("SHA-1");
            StringBuilder hashCode = new StringBuilder(32);
            byte[] bytes = new byte[1024 * 100];
            int len = 0;
            FileInputStream in = new FileInputStream(file);
            try {
                while ((len = in.read(bytes)) != -1) {
                    digest.update(bytes, 0, len);
                }
            } finally {
                FileUtils.closeQuietly(in);
            }
            byte[] codes = digest.digest();
            for (int i = 0; i < codes.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, which
                // zero-pads each byte: 0x0a gives 266, then "10a", then "0a". The 20 digest bytes
                // give 40 characters.
                hashCode.append(Integer.toString((codes[i] & 0xff) + 0x100, 16)
                    .substring(1));
            }
            return hashCode.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
