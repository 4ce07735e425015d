/*
 * Sends one statistics event through HiidoReporter describing a message-pull sequence id check and
 * its error. report builds a parameter map from the app id, the fixed value 2 under sys, the user
 * id when one is signed in, and the values in Fields, then adds a readable error type when the
 * code is one of Codes.
 */
package com.yy.cim._internals.mq;

import com.yy.cim.CIM;
import com.yy.cim._internals.HiidoReporter;
import com.yy.cim.id.Me;

import java.util.HashMap;

public final class Statistics {


    public static void report(Fields fields) {
        // An anonymous HashMap subclass filled by an instance initializer; appId and sys are
        // always present.
        final HashMap<String, HiidoReporter.Field> params = new HashMap<String, HiidoReporter.Field>() {
            {
                put("appId", HiidoReporter.Field.from(CIM.appId()));
                put("sys", HiidoReporter.Field.from(2L));
            }
        };
        Me me = CIM.me();
        if (me != null) {
            params.put("uid", HiidoReporter.Field.from(me.getId()));
        }
        params.put("localSeqId", HiidoReporter.Field.from(fields.mLocalSeqId));
        params.put("maxSeqId", HiidoReporter.Field.from(fields.mMaxSeqId));
        params.put("remoteSeqId", HiidoReporter.Field.from(fields.mRemoteSeqId));
        params.put("errCode", HiidoReporter.Field.from(fields.mErrCode));
        params.put("errInfo", HiidoReporter.Field.from(fields.errInfo));
        // The code picks its name by index, e.g. mErrCode 3 -> index 2 -> ContinuePullErr; codes
        // outside 1 to 4 get no errType.
        if (fields.mErrCode >= Codes.PullMsgNull && fields.mErrCode <= Codes.ParseMsgErr) {
            params.put("errType", HiidoReporter.Field.from(new String[]{"PullMsgNull", "LocalMaxRemote", "ContinuePullErr", "ParseMsgErr"}[fields.mErrCode - 1]));
        }

        HiidoReporter.report(act, params);
    }

    // Error codes; each one is reported with the errType name at index code - 1.
    static final class Codes {
        static final Integer PullMsgNull = 1;
        static final Integer LocalMaxRemote = 2;
        static final Integer ContinuePullErr = 3;
        static final Integer ParseMsgErr = 4;
    }

    /**
     * Plain carrier filled by the caller; only errInfo has a default, the empty string.
     */
    public static class Fields {
        public Long mLocalSeqId;
        public Long mMaxSeqId;
        public Long mRemoteSeqId;
        public Integer mErrCode;
        public String errInfo = "";
    }

    /**
     * Event name given to HiidoReporter for each report.
     */
    private static final String act = "cim2";
}
