package com.yy.platform.baseservice;

/**
 * Result codes of the channel. An RPC failure carries an SDK code (SERVER_ERROR when the server
 * answered, else the channel's own failure) and the server's code.
 */
public class ConstCode {
    /**
     * SDK and server codes are separate sets. Both use 0 for success, but SDK code 1 only says the
     * server answered, and its own code says how.
     */
    public static class SdkResCode {
        public static final int SUCCESS = 0;
        public static final int SERVER_ERROR = 1;
        public static final int NOT_CONNECTED = -1;

        public static String desc(int code) {
            switch (code) {
                case SUCCESS: return "success";
                case SERVER_ERROR: return "the server answered with an error";
                case NOT_CONNECTED: return "the channel is not connected";
                // Unlisted codes still print as their number.
                default: return "sdk error " + code;
            }
        }
    }

    public static class SrvResCode {
        public static final int SUCCESS = 0;
        public static final int UNAUTHORIZED = 401;
        public static final int NOT_FOUND = 404;

        public static String desc(int code) {
            switch (code) {
                case SUCCESS: return "success";
                case UNAUTHORIZED: return "the token was refused";
                case NOT_FOUND: return "no such service or function";
                // Unlisted server codes print as their number, too.
                default: return "server error " + code;
            }
        }
    }
}
