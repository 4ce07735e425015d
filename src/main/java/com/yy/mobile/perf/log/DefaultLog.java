/*
 * Forwards each ILog call to android.util.Log at the matching level, building the message with
 * String.format(fmt, args) first. The overloads that take a Throwable pass it as the third
 * argument, so the platform logger appends its stack trace after the message.
 */
package com.yy.mobile.perf.log;

//--------------------------
// 默认的log实现
//--------------------------
class DefaultLog implements ILog {
    @Override
    public void v(String tag, String fmt, Object... args) {
        // Formatting happens on every call, whatever level the device filters out. A fmt whose
        // specifiers do not match args throws IllegalFormatException here, and a literal percent
        // sign must be written as %%.
        android.util.Log.v(tag, String.format(fmt, args));
    }

    @Override
    public void v(String tag, Throwable tr, String fmt, Object... args) {
        android.util.Log.v(tag, String.format(fmt, args), tr);
    }

    @Override
    public void d(String tag, String fmt, Object... args) {
        android.util.Log.d(tag, String.format(fmt, args));
    }

    @Override
    public void d(String tag, Throwable tr, String fmt, Object... args) {
        android.util.Log.d(tag, String.format(fmt, args), tr);
    }

    @Override
    public void i(String tag, String fmt, Object... args) {
        android.util.Log.i(tag, String.format(fmt, args));
    }

    @Override
    public void i(String tag, Throwable tr, String fmt, Object... args) {
        android.util.Log.i(tag, String.format(fmt, args), tr);
    }

    @Override
    public void w(String tag, String fmt, Object... args) {
        android.util.Log.w(tag, String.format(fmt, args));
    }

    @Override
    public void w(String tag, Throwable tr, String fmt, Object... args) {
        android.util.Log.w(tag, String.format(fmt, args), tr);
    }

    @Override
    public void e(String tag, String fmt, Object... args) {
        android.util.Log.e(tag, String.format(fmt, args));
    }

    @Override
    public void e(String tag, Throwable tr, String fmt, Object... args) {
        android.util.Log.e(tag, String.format(fmt, args), tr);
    }
}
