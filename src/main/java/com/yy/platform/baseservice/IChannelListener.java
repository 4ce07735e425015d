package com.yy.platform.baseservice;

import java.util.Map;

/**
 * The callbacks an app hands to the channel.
 */
public interface IChannelListener {
    /** Gives the token that binds uid; asked at bind and again when the channel binds anew. */
    interface ITokenProvider {
        /**
         * May be called more than once for the same uid. It should return a token that is current
         * at the time of each call.
         */
        byte[] getToken(long uid);
    }

    interface IChannelStatusNotify {
        void onStatus(int status);
    }

    /** The server has ended the binding of uid. */
    interface IForceUnBindNotify {
        void onForceOut(long uid, int reason, String message);
    }

    /** A broadcast to a subscribed group. */
    interface IServiceBroadcastNotify {
        /**
         * serviceName and funcName say which message data holds. For PCS_TextChatBc, these are
         * chatroom_textchat and TextChatBc.
         */
        void onBroadCast(long uid, long groupType, long groupId, String serviceName, String funcName,
                         String protoType, byte[] data);
    }

    /** A unicast from a service to the bound user. */
    interface IServiceUnicastNotify {
        void onUnicast(long uid, String serviceName, String funcName, String protoType, byte[] data);
    }

    interface IReportPktApi {
        /**
         * sdkResCode is an SDK result code, as in ConstCode.SdkResCode.
         */
        void reportPktError(int sdkResCode, String pkt, String uri);
    }

    /** Metrics the channel reports, handed on to the app's statistics. */
    interface IServiceHiidoMetricsStatisApi {
        void reportCount(int appId, String uri, String name, long step);

        void reportCount(int appId, String uri, String name, long step, int tCode);

        void reportReturnCode(int appId, String uri, long step, String returnCode);

        void reportStatisticContentTemporary(String act, Map<String, Integer> intMap,
                                             Map<String, Long> longMap, Map<String, String> stringMap);
    }
}
