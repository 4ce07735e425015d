/*
 * Static logging front end that prefixes each tag with the library name and either hands messages
 * to a pluggable printer or writes them to the Android log. When a printer is set it receives
 * every message at any level. Otherwise a message is written only when its priority reaches the
 * level, and any throwable attached to it is then passed to the error callback. The static
 * initializer silences output by default, so with no printer nothing reaches the Android log.
 */
package com.webank.mbank.wecamera.log;

import android.util.Log;

public class Log2 {

    /**
     * When non-null, this takes over all output, and the level check and error callback are
     * skipped.
     */
    private static LogPrinter printer;
    // Log Level
    //  ASSERT  >  ERROR >  WARN >  INFO  >  DEBUG  >  VERBOSE
    // only messages at or above this level are printed
    private static int level = Log.ERROR;
    /**
     * Prints the stack trace only for throwables not already logged; every caller in this class
     * passes true, so this default does nothing there.
     */
    private static ErrorCallback callback = new ErrorCallback() {
        @Override
        public void handle(boolean writeToLog, Throwable t) {
            if (t != null && !writeToLog) {
                t.printStackTrace();
            }
        }
    };
    /**
     * Held as the single instance, since Placeholder's constructor is private to Log2.
     */
    private static Placeholder placeholder = new Placeholder();

    static {
        // 默认不打印日志
        Log2.silence();
    }

    /**
     * Sets a level above every Android priority, where ASSERT is 7, so the level checks in the
     * four logging methods fail and nothing is written. It runs from the static block after the
     * field initializer, so the ERROR default is overwritten.
     */
    public static void silence(){
        level = 10;
    }

    public static void setPrinter(LogPrinter printer) {
        Log2.printer = printer;
    }

    public interface ErrorCallback{
        /**
         * handle log throwable
         * @param writeToLog whether the throwable has been written to the log or not.
         * @param t throwable object.
         */
        void handle(boolean writeToLog, Throwable t);
    }

    public static void debug(String tag, String msg, Object... args){
        debug(tag, null, msg, args);
    }

    public static void info(String tag, String msg, Object... args){
        info(tag, null, msg, args);
    }

    public static void warn(String tag, String msg, Object... args){
        warn(tag, null, msg, args);
    }

    public static void error(String tag, String msg, Object... args){
        error(tag, null, msg, args);
    }


    public static void debug(String tag, Throwable t, String msg, Object... args){
        tag = tag(tag);
        // The printer gets the message and its args unformatted, so formatting is left to it.
        if (printer != null){
            printer.print(Log.DEBUG, tag, t, msg, args);
        }else if(Log.DEBUG >= level){
            // Formats only when args exist, so a message with a literal percent sign is not parsed
            // as a format string when there is nothing to substitute.
            if(args.length>0){
                Log.d(tag, String.format(msg, args), t);
            }else {
                Log.d(tag, msg, t);
            }
            // Reached only after the Android log has been written, so writeToLog is true.
            reportError(true, t);
        }
    }

    public static void info(String tag, Throwable t, String msg, Object... args){
        tag = tag(tag);
        if (printer != null){
            printer.print(Log.INFO, tag, t, msg, args);
        }else if(Log.INFO >= level){
            if(args.length>0){
                Log.i(tag, String.format(msg, args), t);
            }else {
                Log.i(tag, msg, t);
            }
            reportError(true, t);
        }
    }

    public static void warn(String tag, Throwable t, String msg, Object... args){
            tag = tag(tag);
        if (printer != null){
            printer.print(Log.WARN, tag, t, msg, args);
        }else if(Log.WARN >= level){
            if(args.length>0){
                Log.w(tag, String.format(msg, args), t);
            }else {
                Log.w(tag, msg, t);
            }
            reportError(true, t);
        }
    }

    public static void error(String tag, Throwable t, String msg, Object... args){
            tag = tag(tag);
        if (printer != null){
            printer.print(Log.ERROR, tag, t, msg, args);
        }else if(Log.ERROR >= level){
            if(args.length>0){
                Log.e(tag, String.format(msg, args), t);
            }else {
                Log.e(tag, msg, t);
            }
            reportError(true, t);
        }
    }

    private static void reportError(boolean writeToLog, Throwable t) {
        if (callback != null && t != null) {
            callback.handle(writeToLog, t);
        }
    }

    /**
     * A null tag becomes WeCamera, and camera becomes WeCamera-camera.
     */
    private static String tag(String tag) {
        if (tag == null) {
            return "WeCamera";
        }

        return "WeCamera" + "-" + tag;
    }

    /**
     * Adds nothing to LogPrinter, so subclasses still implement all five abstract methods.
     */
    public static abstract class DefaultLogPrinter extends LogPrinter{

    }

    public static abstract class LogPrinter{
        public abstract void verbose(String tag, Throwable t, String msg, Object... args);

        public void wtf(String tag, Throwable t, String msg, Object... args){}

        public abstract void debug(String tag, Throwable t, String msg, Object... args);

        public abstract void info(String tag, Throwable t, String msg, Object... args);

        public abstract void warn(String tag, Throwable t, String msg, Object... args);

        public abstract void error(String tag, Throwable t, String msg, Object... args);

        /**
         * Routes by Android priority constant, and an unmatched priority is dropped; ASSERT goes
         * to wtf, which does nothing unless overridden. Log2 itself only passes DEBUG, INFO, WARN
         * and ERROR.
         */
        public void print(int priority, String tag, Throwable t, String msg, Object... args){
          switch (priority){
              case Log.VERBOSE:
                  verbose(tag, t, msg, args);
                  break;
              case Log.DEBUG:
                  debug(tag, t, msg, args);
                  break;
              case Log.INFO:
                  info(tag, t, msg, args);
                  break;
              case Log.WARN:
                  warn(tag, t, msg, args);
                  break;
              case Log.ERROR:
                  error(tag, t, msg, args);
                  break;
              case Log.ASSERT:
                  wtf(tag, t, msg, args);
                  break;
          }
        }
    }

    public final static class Placeholder {
        private Placeholder() {
        }
    }
}
