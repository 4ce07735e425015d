/*
 * Java side of a native long-connection channel. Each request (bind, unbind, broadcast subscribe,
 * RPC) takes a sequence id from YYServiceCore.increaseId, is stored in mRequests under that id,
 * then marshalled and passed to native request between lock(true) and lock(false).
 * onResponseSuccess and onResponseFail later remove the task by that id and let it unmarshal and
 * dispatch the reply. Status, broadcast, unicast and force-out notifications are unmarshalled on
 * the calling thread and posted to listeners on mMainHandler or on their own Handlers. Report
 * packets are routed by flag to StatisManager.
 */
package com.yy.platform.baseservice;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.protocol.BroadcastPacket;
import com.yy.platform.baseservice.protocol.ForceOutPacket;
import com.yy.platform.baseservice.protocol.StatisBatchReport;
import com.yy.platform.baseservice.protocol.StatisCountReport;
import com.yy.platform.baseservice.protocol.StatisEventReport;
import com.yy.platform.baseservice.protocol.StatisInitReport;
import com.yy.platform.baseservice.protocol.StatisLogReport;
import com.yy.platform.baseservice.protocol.UnicastPacket;
import com.yy.platform.baseservice.protocol.report.StatisInitInfo;
import com.yy.platform.baseservice.config.HiidoMetricsConfig;
import com.yy.platform.baseservice.marshal.Marshallable2;
import com.yy.platform.baseservice.profile.LogProfile;
import com.yy.platform.baseservice.statis.StatisManager;
import com.yy.platform.baseservice.task.AbstractTask;
import com.yy.platform.baseservice.task.BindTask;
import com.yy.platform.baseservice.task.BroadSubOrUnSubTask;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.baseservice.task.RequestDefaultArgs;
import com.yy.platform.baseservice.task.UnBindTask;
import com.yy.platform.baseservice.utils.UserGroupType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel implements IChannel {
    /**
     * Token source read by requestToken; replaced on each bind that takes a provider and by
     * setTokenProvider.
     */
    private IChannelListener.ITokenProvider mProvider = null;
    /**
     * Primary status listener, set by startConnect and always notified on mMainHandler; it is
     * separate from mOtherListener, so unregistChannelStatusListener does not clear it.
     */
    private IChannelListener.IChannelStatusNotify mListener = null;
    /**
     * Force-out listener, read when the posted runnable runs rather than when the packet arrives.
     */
    private IChannelListener.IForceUnBindNotify mAuthNotify = null;

    /**
     * Copy-on-write lists, so a listener added or removed while a notification is being delivered
     * does not disturb the loop in progress.
     */
    private List<IChannelListener.IServiceBroadcastNotify> mBroadcastListeners = new CopyOnWriteArrayList<>();
    private List<IChannelListener.IServiceUnicastNotify> mUnicastListeners = new CopyOnWriteArrayList<>();
    /**
     * Pending requests keyed by sequence id. An entry is added just before the native send and
     * removed once: by the first response with that id, or right away when the send is refused.
     */
    private Map<Integer, AbstractTask> mRequests = null;

    /**
     * Listeners paired with the Handler that must run their callbacks; a null Handler is replaced
     * by mMainHandler at registration.
     */
    private Map<IChannelListener.IChannelStatusNotify, Handler> mOtherListener = null;
    private Map<IChannelListener.IServiceBroadcastNotify, Handler> mOtherBroadListener = null;
    private Map<IChannelListener.IServiceUnicastNotify, Handler> mOtherUniListener = null;
    private int mId = -1;
    private LogProfile.ILog mLogger = null;
    private Handler mMainHandler = null;
    /**
     * Server clock minus local clock in milliseconds, 0 until the first onSyncServerTime.
     */
    private Long mServerTimeDiff = 0L;
    /**
     * Init report built by initReport and sent from a delayed runnable.
     */
    private StatisInitReport mStatisInit = null;
    IChannelListener.IReportPktApi mReportPktApi;

    /**
     * The handler becomes the default thread for every callback and task reply; the concurrent
     * maps allow registration from any thread.
     */
    public Channel(Handler handler, LogProfile.ILog logger) {
        mLogger = logger;
        mMainHandler = handler;
        mListener = null;
        mRequests = new ConcurrentHashMap<>();
        mOtherListener = new ConcurrentHashMap<>();
        mOtherBroadListener = new ConcurrentHashMap<>();
        mOtherUniListener = new ConcurrentHashMap<>();
    }

    private native int instId();

    private native int networkChange(int netType);

    private native int connect(byte[] host, int port);

    private native int close();

    private native int setDefaultArgs(byte[] args);

    private native int getNetOptimize();

    /**
     * Every caller treats a return of 0 as accepted; any other value makes it drop the pending
     * entry and return -1.
     */
    private native int request(byte[] body);

    /**
     * Every request path below calls lock(true) before taking a sequence id and lock(false) on
     * both the success and failure branches, so id allocation and send happen as one step.
     */
    private native void lock(boolean wait);

    /**
     * Never returns null: with no provider, or when the provider returns null, the result is an
     * empty byte array. getToken calls are serialized on the provider object.
     */
    private byte[] requestToken(long uid) {
        byte ret[] = null;

        if (mProvider == null) {
            ret = "".getBytes();
        } else {
            synchronized (mProvider) {
                ret = mProvider.getToken(uid);
                if (ret == null) {
                    ret = "".getBytes();
                }
            }
        }
        return ret;
    }

    /**
     * The packet is unmarshalled on the calling thread, and only uid, reason and message are
     * passed to the listener on the main handler.
     */
    private void onForceOutNotify(long seqId, final byte[] body) {
        final ForceOutPacket packet = new ForceOutPacket();
        packet.unmarshall(body);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAuthNotify != null) {
                    synchronized (mAuthNotify) {
                        if (mAuthNotify != null) {
                            mAuthNotify.onForceOut(packet.uid, packet.reason, packet.message);
                        }
                    }
                }
            }
        });
    }

    /**
     * Removing by id means a reply is dispatched at most once; an id that is unknown, or was
     * already dropped after a refused send, is ignored. The int id boxes to the same Integer key
     * used by put.
     */
    private void onResponseSuccess(int seqId, int oppcode, byte[] body) {
        Marshallable2 task = mRequests.remove(seqId);

        if (task != null) {
            AbstractTask a_task = (AbstractTask)task;
            a_task.unmarshall(body);
            a_task.onResponseSuccess(seqId, oppcode);
        }
    }

    /**
     * The failure body is still unmarshalled into the task before onResponseFail, so the task can
     * read whatever error data the reply carries.
     */
    private void onResponseFail(int seqId, int oppcode, byte[] body) {
        Marshallable2 task = mRequests.remove(seqId);

        if (task != null) {
            AbstractTask a_task = (AbstractTask)task;
            a_task.unmarshall(body);
            a_task.onResponseFail(seqId, oppcode);
        }
    }

    /**
     * Each flag from 0x37 to 0x3b selects one report packet type to unmarshal and forward; any
     * other flag is dropped silently. A batch packet is forwarded as two reports, logs first and
     * then counts.
     */
    private void onReport(long flag, byte[] body) {
        if (flag == 0x37) {
            StatisInitReport statisInitReport = new StatisInitReport();
            statisInitReport.unmarshall(body);
            StatisManager.getInstance().report(statisInitReport);
        } else if (flag == 0x38) {
            StatisLogReport statisLogReport = new StatisLogReport();
            statisLogReport.unmarshall(body);
            StatisManager.getInstance().report(statisLogReport);
        } else if (flag == 0x39) {
            StatisCountReport statisCountReport = new StatisCountReport();
            statisCountReport.unmarshall(body);
            StatisManager.getInstance().report(statisCountReport);
        } else if (flag == 0x3a) {
            StatisEventReport statisEventReport = new StatisEventReport();
            statisEventReport.unmarshall(body);
            StatisManager.getInstance().report(statisEventReport);
        } else if (flag == 0x3b) {
            StatisBatchReport statisBatchReport = new StatisBatchReport();
            statisBatchReport.unmarshall(body);
            StatisManager.getInstance().report(statisBatchReport.logs);
            StatisManager.getInstance().report(statisBatchReport.counts);
        }
    }

    /**
     * The error is always logged with the body length. It is forwarded only when a report API has
     * been set, with both byte arrays decoded using the platform default charset on the main
     * handler.
     */
    private void onReportPktErr(final int code, final byte[] body, final byte[] extra) {
        YYServiceCore.log("error pkt,code:" + code + ",pkt len:" + body.length);
        if (null != mReportPktApi) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mReportPktApi.reportPktError(code, new String(body), new String(extra));
                }
            });
        }
    }

    /**
     * The primary listener gets the status on mMainHandler; each extra listener gets its own post
     * on its own Handler, so their order across threads is not fixed.
     */
    private void onChannelStatus(final int status) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    synchronized (mListener) {
                        mListener.onStatus(status);
                    }
                }
            }
        });

        synchronized (mOtherListener) {
            for (Iterator<Map.Entry<IChannelListener.IChannelStatusNotify, Handler>> iterator = mOtherListener.entrySet().iterator(); iterator.hasNext(); ) {
                final Map.Entry<IChannelListener.IChannelStatusNotify, Handler> entry = iterator.next();
                entry.getValue().post(new Runnable() {
                    @Override
                    public void run() {
                        entry.getKey().onStatus(status);
                    }
                });
            }
        }
    }

    /**
     * One unmarshalled packet object is shared by every listener callback, both the main-handler
     * list and each Handler-bound listener.
     */
    private void onBroadCastNotify(long seqId, byte[] body) {
        final BroadcastPacket packet = new BroadcastPacket();
        packet.unmarshall(body);

        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mBroadcastListeners) {
                    for (Iterator<IChannelListener.IServiceBroadcastNotify> iterator = mBroadcastListeners.iterator(); iterator.hasNext(); ) {
                        IChannelListener.IServiceBroadcastNotify notify = iterator.next();
                        notify.onBroadCast(packet.sender, packet.topic, packet.payload, packet.extra, packet.timestamp, packet.flags, packet.seq);
                    }
                }
            }
        });
        synchronized (mOtherBroadListener) {
            for (Iterator<Map.Entry<IChannelListener.IServiceBroadcastNotify, Handler>> iterator = mOtherBroadListener.entrySet().iterator(); iterator.hasNext(); ) {
                final Map.Entry<IChannelListener.IServiceBroadcastNotify, Handler> entry = iterator.next();
                entry.getValue().post(new Runnable() {
                    @Override
                    public void run() {
                        entry.getKey().onBroadCast(packet.sender, packet.topic, packet.payload, packet.extra, packet.timestamp, packet.flags, packet.seq);
                    }
                });
            }
        }
    }

    /**
     * Same fan-out as broadcasts, but unicast callbacks get no flags or sequence fields.
     */
    private void onUnicastNotify(long seqId, byte[] body) {
        final UnicastPacket packet = new UnicastPacket();
        packet.unmarshall(body);

        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mUnicastListeners) {
                    for (Iterator<IChannelListener.IServiceUnicastNotify> iterator = mUnicastListeners.iterator(); iterator.hasNext(); ) {
                        IChannelListener.IServiceUnicastNotify notify = iterator.next();
                        notify.onUnicast(packet.sender, packet.topic, packet.payload, packet.extra, packet.timestamp);
                    }
                }
            }
        });
        synchronized (mOtherUniListener) {
            for (Iterator<Map.Entry<IChannelListener.IServiceUnicastNotify, Handler>> iterator = mOtherUniListener.entrySet().iterator(); iterator.hasNext(); ) {
                final Map.Entry<IChannelListener.IServiceUnicastNotify, Handler> entry = iterator.next();
                entry.getValue().post(new Runnable() {
                    @Override
                    public void run() {
                        entry.getKey().onUnicast(packet.sender, packet.topic, packet.payload, packet.extra, packet.timestamp);
                    }
                });
            }
        }
    }

    /**
     * Example: server timestamp 1,000,500 with local time 1,000,000 gives a diff of 500, so a
     * positive value means the server clock is ahead.
     */
    private void onSyncServerTime(long timestamp) {
        long diff = (timestamp - System.currentTimeMillis());

        synchronized (mServerTimeDiff) {
            mServerTimeDiff = diff;
        }
    }

    /**
     * Shared by subscribe (op 0x01) and unsubscribe (op 0x00). It returns the sequence id on a
     * successful send, or -1 when native request refuses it, in which case the callback is not
     * called here.
     */
    private int subOrUnSubBroadCast(
            final byte op,
            final String serviceUri,
            final ArrayList<UserGroupType> session,
            final IRPCChannel.RPCCallback<BroadSubOrUnSubTask.ResponseParam> cb
    ) {
        lock(true);
        // The long id is cast to int, keeping only its low 32 bits, so very large ids can wrap to
        // negative values.
        int seqId = (int)YYServiceCore.increaseId();
        BroadSubOrUnSubTask task = new BroadSubOrUnSubTask(
                seqId,
                new BroadSubOrUnSubTask.RequestParam(serviceUri, session, op),
                cb,
                null,
                mMainHandler
        );

        // Registered before sending, so a reply that arrives before request returns still finds
        // its task.
        mRequests.put(seqId, task);

        int req = request(task.marshall());
        // A refused send removes the entry so no later reply can reach this task, and the caller
        // sees -1.
        if (req != 0) {
            mRequests.remove(seqId);
            lock(false);
            seqId  = -1;
        } else {
            lock(false);
        }
        return seqId;
    }

    /**
     * A null address is sent as empty bytes and the native connect result is ignored, so this
     * always returns 0; the listener is stored before connecting so early status changes reach it.
     */
    protected int startConnect(String svraddr, int port, IChannelListener.IChannelStatusNotify listener) {
        if (svraddr == null) {
            svraddr = "";
        }
        mListener = listener;
        connect(svraddr.getBytes(), port);
        return 0;
    }

    protected int stopConnect() {
        return close();
    }

    protected void onNetworkChange(int p) {
        networkChange(p);
    }

    /**
     * Builds the one-entry init report now, with the uid narrowed to int under said and the OS
     * version, model and locale such as en-US. The report is sent later from a delayed runnable.
     */
    protected void initReport(long uid, String appname, String appver, String sdkver) {
        mStatisInit = new StatisInitReport();
        mStatisInit.tag = "ystinit";
        mStatisInit.infos = new StatisInitInfo[1];
        StatisInitInfo statisInitInfo = new StatisInitInfo();
        statisInitInfo.user = new HashMap<String, String>();
        statisInitInfo.ids = new HashMap<String, Integer>();
        statisInitInfo.ids.put("said", (int)uid);
        statisInitInfo.app = new HashMap<String, String>();
        statisInitInfo.app.put("appn", appname);
        statisInitInfo.app.put("appv", appver);
        statisInitInfo.app.put("sdkv", sdkver);
        statisInitInfo.app.put("osver", "And-" + Build.VERSION.RELEASE);
        statisInitInfo.app.put("model", Build.MODEL);
        statisInitInfo.app.put("lang", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());

        mStatisInit.infos[0] = statisInitInfo;

        // After 5000 ms the current StatisManager uid is added under user and the report is sent,
        // so a uid set by a bind in the meantime is included.
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStatisInit.infos[0].user.put("uid", StatisManager.getInstance().getUid());
                StatisManager.getInstance().report(mStatisInit);
            }
        }, 5000);
    }

    @Override
    @Deprecated
    public void setTokenProvider(
            IChannelListener.ITokenProvider provider
    ){
        mProvider = provider;
    }

    @Override
    public void setForceUnBindListener(IChannelListener.IForceUnBindNotify notify) {
        mAuthNotify = notify;
    }

    /**
     * A null API is ignored, so once set the packet error reporter cannot be cleared through this
     * method.
     */
    @Override
    public void setReportPktApi(IChannelListener.IReportPktApi api) {
        if (null != api) {
            mReportPktApi = api;
        }
    }

    /**
     * The provider's getToken is called here and again inside the four-argument bind, so one call
     * to this method asks for the token twice; flag 0 is used.
     */
    @Override
    @Deprecated
    public int bind(
            final long uid,
            IChannelListener.ITokenProvider tokenProvider,
            final IRPCChannel.RPCCallback<BindTask.ResponseParam> cb
    ) {
        StatisManager.getInstance().setUid(uid);
        mProvider = tokenProvider;
        tokenProvider.getToken(uid);
        return bind(uid, 0, tokenProvider, cb);
    }

    /**
     * tokenProvider must be non-null. The token is fetched before taking the native lock, and the
     * StatisManager uid is set even if the send is later refused.
     */
    @Override
    public int bind(
            final long uid,
            final int flag,
            IChannelListener.ITokenProvider tokenProvider,
            final IRPCChannel.RPCCallback<BindTask.ResponseParam> cb
    ) {
        StatisManager.getInstance().setUid(uid);
        mProvider = tokenProvider;
        byte[] token = tokenProvider.getToken(uid);
        lock(true);
        int seqId = (int)YYServiceCore.increaseId();
        BindTask.RequestParam requestParam = new BindTask.RequestParam(uid, token, flag);
        requestParam.setSeqId(seqId);
        BindTask task = new BindTask(
                seqId,
                requestParam,
                cb,
                null,
                mMainHandler
        );

        mRequests.put(seqId, task);
        int req = request(task.marshall());
        if (req != 0) {
            mRequests.remove(seqId);
            lock(false);
            seqId  = -1;
        } else {
            lock(false);
        }
        return seqId;
    }

    /**
     * Sends the given token with flag 0 and leaves the stored provider unchanged, so requestToken
     * keeps using whichever provider was set before.
     */
    @Override
    @Deprecated
    public int bind(final long uid, final byte[] token, final IRPCChannel.RPCCallback<BindTask.ResponseParam> cb) {
        StatisManager.getInstance().setUid(uid);
        lock(true);
        int seqId = (int)YYServiceCore.increaseId();
        BindTask.RequestParam requestParam = new BindTask.RequestParam(uid, token, 0);
        requestParam.setSeqId(seqId);
        BindTask task = new BindTask(
                seqId,
                requestParam,
                cb,
                null,
                mMainHandler
        );

        mRequests.put(seqId, task);
        int req = request(task.marshall());
        if (req != 0) {
            mRequests.remove(seqId);
            lock(false);
            seqId  = -1;
        } else {
            lock(false);
        }
        return seqId;
    }

    /**
     * Unbind carries an empty string and 0 as request fields; the reply comes back through
     * mRequests like any other request.
     */
    @Override
    public int unBind(final IRPCChannel.RPCCallback<UnBindTask.ResponseParam> cb) {
        lock(true);
        int seqId = (int)YYServiceCore.increaseId();
        UnBindTask task = new UnBindTask(
                seqId,
                new UnBindTask.RequestParam("", 0L),
                cb,
                null,
                mMainHandler
        );

        mRequests.put(seqId, task);

        int req = request(task.marshall());
        if (req != 0) {
            mRequests.remove(seqId);
            lock(false);
            seqId  = -1;
        } else {
            lock(false);
        }
        return seqId;
    }

    @Override
    public int subscribeBroadcast(ArrayList<UserGroupType> param, IRPCChannel.RPCCallback<BroadSubOrUnSubTask.ResponseParam> cb) {
        return subOrUnSubBroadCast((byte)0x01, "", param, cb);
    }

    @Override
    public int unSubscribeBroadcast(ArrayList<UserGroupType> param, IRPCChannel.RPCCallback<BroadSubOrUnSubTask.ResponseParam> cb) {
        return subOrUnSubBroadCast((byte)0x00, "", param, cb);
    }

    /**
     * Callbacks for this overload run on mMainHandler.
     */
    @Override
    public int rpcCall(RPCTask.RequestParam param, Bundle ext, IRPCChannel.RPCCallback<RPCTask.ResponseParam> cb) {
        return rpcCall(param, ext, mMainHandler, cb);
    }

    /**
     * List add allows duplicates, so registering one listener twice gives two callbacks per
     * unicast until it is unregistered twice.
     */
    @Override
    public void registUnicastListener(IChannelListener.IServiceUnicastNotify listener) {
        mUnicastListeners.add(listener);
        if (mLogger != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("regist unicastlistener size:");
            builder.append(mUnicastListeners.size());
            mLogger.outputLog(new String(builder));
        }
    }

    /**
     * Removes the listener from both the main-handler list and the Handler-bound map, whichever
     * way it was registered.
     */
    @Override
    public void unregistUnicastListener(IChannelListener.IServiceUnicastNotify listener) {
        mUnicastListeners.remove(listener);
        mOtherUniListener.remove(listener);
        if (mLogger != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("unregist unicastlistener size:");
            builder.append(mUnicastListeners.size());
            builder.append(",other size:");
            builder.append(mOtherUniListener.size());
            mLogger.outputLog(new String(builder));
        }
    }

    @Override
    public void registBroadcastListener(IChannelListener.IServiceBroadcastNotify listener) {
        mBroadcastListeners.add(listener);
        if (mLogger != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("regist broadcastlistener size:");
            builder.append(mBroadcastListeners.size());
            mLogger.outputLog(new String(builder));
        }
    }

    @Override
    public void unregistBroadcastListener(IChannelListener.IServiceBroadcastNotify listener) {
        mBroadcastListeners.remove(listener);
        mOtherBroadListener.remove(listener);
        if (mLogger != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("unregist broadcastlistener size:");
            builder.append(mBroadcastListeners.size());
            builder.append(",other size:");
            builder.append(mOtherBroadListener.size());
            mLogger.outputLog(new String(builder));
        }
    }

    /**
     * Re-registering the same listener replaces its Handler rather than adding a second entry.
     */
    @Override
    public void registChannelStatusListener(IChannelListener.IChannelStatusNotify listener, Handler handler) {
        if (handler == null) {
            handler = mMainHandler;
        }
        mOtherListener.put(listener, handler);
        if (mLogger != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("regist more status listener size:");
            builder.append(mOtherListener.size());
            mLogger.outputLog(new String(builder));
        }
    }

    @Override
    public void unregistChannelStatusListener(IChannelListener.IChannelStatusNotify listener) {
        mOtherListener.remove(listener);

        if (mLogger != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("unregist more status listener size:");
            builder.append(mOtherListener.size());
            mLogger.outputLog(new String(builder));
        }
    }

    @Override
    public void registUnicastListener(IChannelListener.IServiceUnicastNotify listener, Handler handler) {
        if (handler == null) {
            handler = mMainHandler;
        }
        mOtherUniListener.put(listener, handler);

        if (mLogger != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("regist other unicastlistener size:");
            builder.append(mOtherUniListener.size());
            mLogger.outputLog(new String(builder));
        }
    }

    @Override
    public void registBroadcastListener(IChannelListener.IServiceBroadcastNotify listener, Handler handler) {
        if (handler == null) {
            handler = mMainHandler;
        }
        mOtherBroadListener.put(listener, handler);
        if (mLogger != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("regist other broadcastlistener size:");
            builder.append(mOtherBroadListener.size());
            mLogger.outputLog(new String(builder));
        }
    }

    /**
     * Null or empty maps are ignored. Kind 1 marks route arguments, where setDefaultHeaders uses
     * 2. A sequence id is consumed but no pending entry is stored, and the native result is
     * ignored.
     */
    @Override
    public void setDefaultRouteArgs(Map<String, String> extra) {
        if (extra == null || extra.isEmpty()) {
            return;
        }

        if (mLogger != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("default route size:");
            builder.append(extra.size());
            mLogger.outputLog(new String(builder));
        }
        int seqId = (int)YYServiceCore.increaseId();
        RequestDefaultArgs requestDefaultArgs = new RequestDefaultArgs(seqId, null, null, null, 1, extra);
        setDefaultArgs(requestDefaultArgs.marshall());
    }

    @Override
    public void setDefaultHeaders(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return;
        }

        if (mLogger != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("default header size:");
            builder.append(map.size());
            mLogger.outputLog(new String(builder));
        }

        int seqId = (int)YYServiceCore.increaseId();
        RequestDefaultArgs requestDefaultArgs = new RequestDefaultArgs(seqId, null, null, null, 2, map);
        setDefaultArgs(requestDefaultArgs.marshall());
    }

    /**
     * The reply is dispatched on the given handler, or on mMainHandler when it is null.
     */
    @Override
    public int rpcCall(RPCTask.RequestParam param, Bundle ext, Handler handler, IRPCChannel.RPCCallback<RPCTask.ResponseParam> cb) {
        lock(true);
        int seqId = (int)YYServiceCore.increaseId();
        RPCTask task = new RPCTask(
                seqId,
                param,
                cb,
                ext,
                (handler != null ? handler : mMainHandler)
        );

        mRequests.put(seqId, task);

        int req = request(task.marshall());
        if (req != 0) {
            mRequests.remove(seqId);
            lock(false);
            seqId = -1;
        } else {
            lock(false);
        }
        return seqId;
    }

    /**
     * Same flow as the plain RPC call; only the callback type differs.
     */
    @Override
    public int rpcCall(RPCTask.RequestParam param, Bundle ext, Handler handler, IRPCChannel.RPCCallbackWithTrace<RPCTask.ResponseParam> cb) {
        lock(true);
        int seqId = (int)YYServiceCore.increaseId();
        RPCTask task = new RPCTask(
                seqId,
                param,
                cb,
                ext,
                (handler != null ? handler : mMainHandler)
        );

        mRequests.put(seqId, task);

        int req = request(task.marshall());
        if (req != 0) {
            mRequests.remove(seqId);
            lock(false);
            seqId = -1;
        } else {
            lock(false);
        }
        return seqId;
    }

    @Override
    public int getInstId() {
        return instId();
    }

    @Override
    public int getNetOptimizeSwitch() {
        return getNetOptimize();
    }

    /**
     * Adding this diff to the local time in milliseconds estimates the server time.
     */
    @Override
    public long getServerTimeStampDiff() {
        synchronized (mServerTimeDiff) {
            return mServerTimeDiff;
        }
    }

    @Override
    public IChannelListener.IServiceHiidoMetricsStatisApi getStatisApi() {
        return StatisManager.getInstance();
    }

    /**
     * Both the metrics API and its config are applied only when api is non-null; a null api leaves
     * the earlier config in place.
     */
    @Override
    public void setHiidoMetricsApi(String cfg, IChannelListener.IServiceHiidoMetricsStatisApi api) {
        if (api != null) {
            StatisManager.getInstance().setMetricsApi(api);
            HiidoMetricsConfig.INSTANCE.setConfig(cfg);
        }
    }
}
