/*
 * Receives chat-room broadcasts from the platform core and delivers them, decoded, to subscribers.
 * initService fills the parser set, and openService registers one IServiceBroadcastNotify with
 * YYServiceCore. Each callback moves to the work queue and reads the packet header for its uri.
 * The first parser that accepts that uri decodes the packet, and onBroadCast fans the result out
 * to every BroadCastDistribute. closeService unregisters the listener and clears the open flag, so
 * a later openService registers a fresh one.
 */
package com.yy.cim.chatroom._internals.broadcast;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim.channel.Channel;
import com.yy.cim.chatroom._internals.packet.Marshallable;
import com.yy.cim.chatroom._internals.packet.Receiver;
import com.yy.cim.services.UserService;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;
import com.yy.platform.baseservice.IChannelListener;
import com.yy.platform.baseservice.YYServiceCore;

import java.util.HashSet;
import java.util.Set;

public class BroadCastService implements CIM.Service {
    public static final String TAG = "BroadCastService";

    /**
     * 广播消息解析接口
     */
    interface BroadCastParse {
        boolean shoudReceive(int uri, String grp, String function);

        Marshallable parseBroadCastMsg(byte[] data);
    }

    /**
     * 广播消息分发接口，其他通道订阅该服务后才可以接收到响应广播
     */
    public interface BroadCastDistribute {
        void distribute(Marshallable o);
    }

    /**
     * Both sets are HashSets, so iteration order is unspecified and adding the same object twice
     * has no effect; parsers must accept disjoint packets for dispatch to be predictable.
     */
    private final Set<BroadCastParse> parses = new HashSet<>();
    private IChannelListener.IServiceBroadcastNotify broadcastHandler;
    private final Set<BroadCastDistribute> subscribes = new HashSet<>();
    /**
     * Guards openService so that repeated opens register only one listener; only closeService
     * resets it.
     */
    private boolean bOpenService = false;


    public void addParse(BroadCastParse parse) {
        parses.add(parse);
    }

    public void addSubscribe(BroadCastDistribute subscribe) {
        subscribes.add(subscribe);
    }

    public void removeParse(BroadCastParse parse) {
        parses.remove(parse);
    }

    public void removeSubscribe(BroadCastDistribute subscribe) {
        subscribes.remove(subscribe);
    }


    @Override
    public void closeService() {
        // A close without a prior open (a logout while the IM was still opening) has no handler to
        // take back: the core's listener map refuses null, which killed the caller's thread.
        if (broadcastHandler != null) {
            YYServiceCore.getInstance().unregistBroadcastListener(broadcastHandler);
        }
        bOpenService = false;
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[]{UserService.class};
    }

    @Override
    public void initService() {
        addParse(new BroadCastMsg.KickOffUserBc());
        addParse(new BroadCastMsg.ChatRoomUserBc());
        addParse(new BroadCastMsg.ChatRoomUserCountBC());
        addParse(new BroadCastMsg.UpdateChatRoomInfoBc());
        addParse(new BroadCastMsg.TextChatBc());
        addParse(new BroadCastMsg.UpdateChatRoomRolerBc());
        addParse(new BroadCastMsg.DismissChatRoomBc());
    }

    @Override
    public void openService(CIM.Environment environment, CIM.Completion completion) {
        // A second open before any close still reports success, asynchronously on the main queue,
        // without registering again.
        if (bOpenService) {
            Log.i(TAG, Trace.once("Service has opened"));
            DispatchQueue.main.async(new PostSuccess(completion));
            return;
        }
        bOpenService = true;
        broadcastHandler = new IChannelListener.IServiceBroadcastNotify() {
            @Override
            public void onBroadCast(final long gUid, final long grpType, final long grp, final String srv, final String fun, final String reserve, final byte[] data) {
                // The core's callback only posts work; header reading, body decoding and
                // subscriber delivery all happen on DispatchQueue.work.
                DispatchQueue.work.async(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, Trace.once().method("onBroadCast").msg("grpType:%d, grpId:%d, serviceName:%s, fuctionName:%s", grpType, grp, srv, fun));
                        Receiver receiver = new Receiver(data);
                        // Only the header is read here, to get the uri; the chosen parser decodes
                        // the packet again from the start. Packets of 10 bytes or fewer make
                        // parseHeader log and return before reading any field.
                        receiver.parseHeader();
                        for (BroadCastParse parse : parses) {
                            if (parse.shoudReceive(receiver.getUri().intValue(), srv, fun)) {
                                Marshallable o = parse.parseBroadCastMsg(data);
                                BroadCastService.this.onBroadCast(o);
                                // Stops at the first accepting parser, so each broadcast reaches
                                // the subscribers at most once.
                                break;
                            }
                        }
                    }
                });
            }
        };
        YYServiceCore.getInstance().registBroadcastListener(broadcastHandler);

        // The completion is posted to the main queue after registration, so it runs there rather
        // than inside openService.
        DispatchQueue.main.async(new PostSuccess(completion));
    }


    /**
     * 将解析后的广播消息分发给所有订阅者
     */
    public void onBroadCast(Marshallable o) {
        for (BroadCastDistribute subscribe : subscribes) {
            subscribe.distribute(o);
        }
    }


    @Override
    public Class[] plantingDynamicDependencies() {
        // Returns null rather than an empty array when there are no such dependencies.
        return null;
    }

    @Override
    public Class[] staticDependencies() {
        return new Class[]{Channel.class};
    }

}
