/*
 * Routes log lines for one module tag to b_2, choosing one of four b_2 methods by numeric level.
 */
package com.syroren.im._internals.log;

import com.yy.yylogger.b_2;

public class HummerLogger implements Log.Logger {

    private final String module;

    public HummerLogger(String tag) {
        this.module = tag;
        // The tag is passed to b_2.a with true once, at construction, before any log call can
        // happen.
        b_2.a(module, true);
    }

    @Override
    public void log(int level, String content) {
        // 3: debug, 4: info, 5: warn, 6: error
        switch (level) {
            case 3:
                b_2.a(module, content);
                break;
            case 4:
                b_2.b(module, content);
                break;
            case 5:
                b_2.c(module, content);
                break;
            case 6:
                b_2.d(module, content);
                break;
            // Levels other than 3 to 6 are dropped silently, so nothing reaches b_2 for them.
            default: break;
        }
    }

}
