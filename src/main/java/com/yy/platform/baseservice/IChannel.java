package com.yy.platform.baseservice;

import android.os.Handler;

import com.yy.platform.baseservice.task.BindTask;
import com.yy.platform.baseservice.task.BroadSubOrUnSubTask;
import com.yy.platform.baseservice.task.UnBindTask;
import com.yy.platform.baseservice.utils.UserGroupType;

import java.util.ArrayList;
import java.util.Map;

/**
 * The service channel as YYServiceCore hands it out: binding, RPC, group broadcasts and pushes.
 */
public interface IChannel extends IRPCChannel {
    @Deprecated
    void setTokenProvider(IChannelListener.ITokenProvider provider);

    void setForceUnBindListener(IChannelListener.IForceUnBindNotify notify);

    void setReportPktApi(IChannelListener.IReportPktApi api);

    @Deprecated
    int bind(long uid, IChannelListener.ITokenProvider tokenProvider, RPCCallback<BindTask.ResponseParam> cb);

    int bind(long uid, int flag, IChannelListener.ITokenProvider tokenProvider, RPCCallback<BindTask.ResponseParam> cb);

    /**
     * A fixed token given once. Unlike a provider, it cannot be asked for again when the channel
     * binds anew.
     */
    @Deprecated
    int bind(long uid, byte[] token, RPCCallback<BindTask.ResponseParam> cb);

    int unBind(RPCCallback<UnBindTask.ResponseParam> cb);

    /**
     * Group broadcasts reach the listener only for groups subscribed here.
     */
    int subscribeBroadcast(ArrayList<UserGroupType> param, RPCCallback<BroadSubOrUnSubTask.ResponseParam> cb);

    int unSubscribeBroadcast(ArrayList<UserGroupType> param, RPCCallback<BroadSubOrUnSubTask.ResponseParam> cb);

    void registUnicastListener(IChannelListener.IServiceUnicastNotify listener);

    void registUnicastListener(IChannelListener.IServiceUnicastNotify listener, Handler handler);

    /**
     * Pass the same listener instance that was registered.
     */
    void unregistUnicastListener(IChannelListener.IServiceUnicastNotify listener);

    void registBroadcastListener(IChannelListener.IServiceBroadcastNotify listener);

    void registBroadcastListener(IChannelListener.IServiceBroadcastNotify listener, Handler handler);

    /**
     * Pass the same listener instance that was registered.
     */
    void unregistBroadcastListener(IChannelListener.IServiceBroadcastNotify listener);

    void registChannelStatusListener(IChannelListener.IChannelStatusNotify listener, Handler handler);

    void unregistChannelStatusListener(IChannelListener.IChannelStatusNotify listener);

    void setDefaultRouteArgs(Map<String, String> extra);

    void setDefaultHeaders(Map<String, String> map);

    int getInstId();

    int getNetOptimizeSwitch();

    long getServerTimeStampDiff();

    IChannelListener.IServiceHiidoMetricsStatisApi getStatisApi();

    void setHiidoMetricsApi(String cfg, IChannelListener.IServiceHiidoMetricsStatisApi api);
}
