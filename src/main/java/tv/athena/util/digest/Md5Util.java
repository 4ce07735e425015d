/*
 * Computes MD5 digests as lowercase hex text. The String overload encodes with the platform
 * default charset and delegates to the byte overload, which hashes via MessageDigest and formats
 * the 16 digest bytes through hexEncode. Null input or any thrown failure gives null.
 */
package tv.athena.util.digest;

import java.security.MessageDigest;

public class Md5Util {
    public static String md5(String data) {
        return data == null ? null : md5(data.getBytes());
    }

    public static String md5(byte[] data) {
        String hash = null;
        if (data != null) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(data);
                hash = bytesToHex(md.digest());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return hash;
    }

    private static String bytesToHex(final byte[] bytes) {
        return bytes == null ? null : hexEncode(bytes, 0, bytes.length);
    }

    private static String hexEncode(byte[] aInput, int from, int len) {
        if(null == aInput || from < 0 || len < 0) {
            return null;
        }

        StringBuilder result = new StringBuilder(len * 2);
        int end = from + len;
        for (int idx = from; idx < end; ++idx) {
            // Masking with 0xFF maps negative bytes to 0-255, so (byte)-1 becomes 255 and prints
            // as ff.
            final String byteStr = Integer.toHexString(aInput[idx] & 0xFF);
            // Values below 16 yield one digit, so a zero is prepended to keep two characters per
            // byte, e.g. 10 becomes 0a.
            if (byteStr.length() == 1) {
                result.append("0").append(byteStr);
            } else {
                result.append(byteStr);
            }
        }
        return result.toString();
    }
}
