/*
 * Logs a boxed key/value table at info level, one line per call: a titled top border, one aligned
 * row per pair, and a closing border, each about width characters wide.
 */
package com.yy.cim.shared;

import com.yy.cim.shared.log.Log;

public final class AsciiTable {

    public static void log(int width, String title, String[][] table) {
        // Example: width 40 and a 3-character title give 16 bars per side, so the top line is 39
        // characters long; an odd remainder loses one.
        String decorate = repeatedString((width - 4 - title.length()) / 2, "━");
        Log.i(null, String.format("┏%s %s %s┓", decorate, title, decorate));

        int length = 0;
        for (String[] kv : table) {
             length = Math.max(length, kv[0].length());
        }
        // Keys are padded to the longest key and values to the rest: 2 + length + 3 + (width - 7 -
        // length) + 2 equals width; longer values are not cut.
        String format = String.format("┃ %%-%ds : %%-%ds ┃", length, width - 7 - length);
        for (String[] kv : table) {
            Log.i(null, String.format(format, kv[0], kv[1]));
        }

        Log.i(null, String.format("┗%s┛", repeatedString(width - 2, "━")));
    }

    private static String repeatedString(int time, String target) {
        StringBuilder builder = new StringBuilder();
        while (time > 0) {
            builder.append(target);
            time--;
        }
        return builder.toString();
    }
}
