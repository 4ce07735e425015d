/*
 * Sends message-queue error reports to the Hiido reporter under the event name cim2. The
 * code-based report handles only codes that have an entry in codeNames, and it may throttle them
 * by a per-code sampling frequency kept in static SparseIntArrays. The Fields-based report sends
 * every call and derives the error type from the numeric code. Both add the app id, a fixed sys
 * value of 2 and, when a current user exists, its uid.
 */
package com.syroren.im._internals.services.mq;

import android.os.Build;
import android.util.SparseIntArray;

import com.syroren.im.HMR;
import com.syroren.im._internals.HMRContext;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.shared.HiidoReporter;
import com.syroren.im.model.id.User;

import java.util.HashMap;
import java.util.Map;

public final class Statistics {

    /**
     * Codes 1 to 4 and 999 are named only by report(Fields); codes 5 to 7 are named only through
     * codeNames in report(int, Fields).
     */
    public final static class Codes {
        public final static Integer PullMsgNull = 1; //拉消息为空
        public final static Integer LocalMaxRemote = 2; // 本地seqId大于远端seqId
        public final static Integer ContinuePullErr = 3;// 连续拉消息异常
        public final static Integer ParseMsgErr = 4; // 解析消息异常
        public final static Integer ExceptionalDispatch = 5;
        public final static Integer NotResetIsDraining = 6;
        public final static Integer ImpossibleScene = 7;
        public final static Integer UndefinedError = 999; //未定义异常
    }

    private static final String act = "cim2";

    /**
     * Codes missing from this map are ignored entirely by report(int, Fields).
     */
    private static Map<Integer, String> codeNames = new HashMap<Integer, String>() {{
        put(Codes.ExceptionalDispatch, "ExceptionalDispatch");
        put(Codes.NotResetIsDraining, "NotResetIsDraining");
        put(Codes.ImpossibleScene, "ImpossibleScene");
    }};

    /**
     * Per-code sampling frequency; a missing or zero entry means every report of that code is
     * sent.
     */
    public static SparseIntArray Frequencies = new SparseIntArray();
    /**
     * Per-code count of calls since the last sent report, used together with Frequencies.
     */
    private static SparseIntArray RequestedCounts = new SparseIntArray();

    public static class Fields {

        public Long mLogId;
        public Long localSeqId;
        public Long maxSeqId;
        public Long remoteSeqId;
        public String errInfo;
        public int errCode;

        public Fields() {
        }

        public Fields(int errCode) {
            this.errCode = errCode;
        }

        public void setErrInfo(String errInfo) {
            this.errInfo = errInfo;
        }

        public void setLocalSeqId(Long localSeqId) {
            this.localSeqId = localSeqId;
        }

        public void setMaxSeqId(Long maxSeqId) {
            this.maxSeqId = maxSeqId;
        }

        public void setRemoteSeqId(Long remoteSeqId) {
            this.remoteSeqId = remoteSeqId;
        }
    }

    /**
     * Uppercases the first letter of each whitespace-separated word and leaves other characters
     * unchanged, e.g. "samsung galaxy s8" becomes "Samsung Galaxy S8"; null and empty input are
     * returned as is.
     */
    private static String capitalizedPhrase(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }

        StringBuilder sb = new StringBuilder();
        boolean off = true;

        for (char ch : str.toCharArray()) {
            // off stays true until a letter is met after whitespace, so leading digits or
            // punctuation do not stop the next letter from being capitalised: "3d" becomes "3D".
            if ((off && Character.isLetter(ch)) || Character.isWhitespace(ch)) {
                ch = Character.toUpperCase(ch);
                off = Character.isWhitespace(ch);
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    private static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker when the model string already begins with it; otherwise only
        // the manufacturer part is capitalised and the model is appended verbatim.
        if (model.startsWith(manufacturer)) {
            return capitalizedPhrase(model);
        } else {
            return capitalizedPhrase(manufacturer) + " " + model;
        }
    }

    public static void report(int errCode, Fields fields) {
        String codeName = codeNames.get(errCode);
        if (codeName == null) return;

        int frequency = Frequencies.get(errCode, 0);
        // With frequency 3 the stored count goes 1, then 2 (both calls skipped), then reaches 3,
        // resets to 0 and that call is sent, so one call in three is reported.
        if (frequency > 0) {
            // Only every frequency-th request of this code is actually reported
            int count = RequestedCounts.get(errCode, 0);
            boolean overflowed = ++count >= frequency;
            if (overflowed) {
                count = 0;
            }
            RequestedCounts.put(errCode, count);
            if (!overflowed) return;
        }

        Log.w("MessageService", Trace.once().method("reportException")
                .info("type", codeName)
                .info("fields", fields.toString()));

        // Null values in fields are passed to Field.from as they are; the uid is added only when a
        // current user exists.
        Map<String, HiidoReporter.Field> fs = new HashMap<String, HiidoReporter.Field>() {{
            put("errCode", HiidoReporter.Field.from(errCode));
            put("errType", HiidoReporter.Field.from(codeName));
            put("appId", HiidoReporter.Field.from(HMRContext.getAppId()));
            put("sys", HiidoReporter.Field.from(2L));
            put("operateSystem", HiidoReporter.Field.from(Build.VERSION.RELEASE));
            put("phoneModel", HiidoReporter.Field.from(Statistics.getDeviceName()));
            put("sdkver", HiidoReporter.Field.from(HMR.getVersion()));
            put("logId", HiidoReporter.Field.from(fields.mLogId));
            put("localSeqId", HiidoReporter.Field.from(fields.localSeqId));
            put("maxSeqId", HiidoReporter.Field.from(fields.maxSeqId));
            put("remoteSeqId", HiidoReporter.Field.from(fields.remoteSeqId));
            put("errInfo", HiidoReporter.Field.from(fields.errInfo));
        }};
        User me = HMR.getMe();

        if (me != null) {
            fs.put("uid", HiidoReporter.Field.from(me.getId()));
        }
        HiidoReporter.report(act, fs);
    }

    /**
     * Unlike the code-based overload, this sends every call, with no throttling and no log line.
     */
    public static void report(Fields f) {

        Map<String, HiidoReporter.Field> fs = new HashMap<String, HiidoReporter.Field>() {{
            put("appId", HiidoReporter.Field.from(HMRContext.appId));
            put("sys", HiidoReporter.Field.from(2L));
        }};
        User me = HMR.getMe();

        if (me != null) {
            fs.put("uid", HiidoReporter.Field.from(me.getId()));
        }

        fs.put("localSeqId", HiidoReporter.Field.from(f.localSeqId));
        fs.put("maxSeqId", HiidoReporter.Field.from(f.maxSeqId));
        fs.put("remoteSeqId", HiidoReporter.Field.from(f.remoteSeqId));
        fs.put("errCode", HiidoReporter.Field.from(f.errCode));
        fs.put("errInfo", HiidoReporter.Field.from(f.errInfo));

        // errCode is compared by value against the unboxed Integer constants; codes outside 1..4
        // and 999 are sent without an errType.
        if (f.errCode == Codes.UndefinedError)
            fs.put("errType", HiidoReporter.Field.from("UndefinedError"));
        else if (f.errCode >= Codes.PullMsgNull && f.errCode <= Codes.ParseMsgErr) {

            String[] names = {"PullMsgNull", "LocalMaxRemote", "ContinuePullErr", "ParseMsgErr"};
            // Codes start at 1, so errCode - 1 indexes the array: 3 maps to ContinuePullErr.
            fs.put("errType", HiidoReporter.Field.from(names[f.errCode - 1]));
        }

        HiidoReporter.report(act, fs);
    }
}
