/*
 * Turns a throwable into text: getStackTraceString walks to the deepest cause and prints that
 * cause's stack trace into memory, then truncateAtNonAscii cuts the text at its first non-ASCII
 * character.
 */
package com.yy.sdk.patch.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ExceptionUtils {
    /**
     * 获取详细的堆栈信息
     */
    public static String getStackTraceString(Throwable t) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(byteArrayOutputStream);
        try {
            // Only the root cause is printed, so the outer exceptions' own frames do not appear in
            // the result.
            while (t.getCause() != null) {
                t = t.getCause();
            }
            t.printStackTrace(printStream);
            String stackTraceString = byteArrayOutputStream.toString();
            return truncateAtNonAscii(stackTraceString);
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the characters before the first one above 127. Example: "abéc" stops at idx 2 and
     * returns "ab"; an all-ASCII string is returned unchanged, and a non-ASCII first character
     * gives "".
     */
    private static String truncateAtNonAscii(String str) {
        if (str == null) {
            return null;
        }
        char[] cchar = str.toCharArray();
        if (cchar == null) {
            return null;
        }
        char v;
        boolean modified = false;
        int idx = 0;
        for (; idx < cchar.length; idx++) {
            v = cchar[idx];
            if(v > 127)
            {
                modified = true;
                break;
            }
        }

        if(!modified){
            return str;
        }

        if(cchar != null){
            cchar[idx] = 0;
        }

        return new String(cchar, 0 , idx);
    }
}
