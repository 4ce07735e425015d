package com.yy.platform.loginlite;

/**
 * Reports the app makes through AuthService.reportStat.
 */
public class AuthReport {
    /** One report: an action with its fields. */
    public static class ReportRecord {
        /**
         * Starts empty rather than null, so a record sent unfilled still has an action and fields.
         */
        public String action = "";
        public java.util.Map<String, String> fields = new java.util.HashMap<>();
    }
}
