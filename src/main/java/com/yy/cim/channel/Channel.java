package com.yy.cim.channel;

import android.support.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.cim.CIM;
import com.yy.cim.shared.InvalidEncodeException;
import com.yy.cim.shared.InvalidMeException;

/**
 * Contract for the network channel that carries RPC requests and server pushes; it is also a
 * CIM.Service, so it is obtained and managed like the other services.
 */
public interface Channel extends CIM.Service{
    /**
     * 请求通道线程
     * @param rpc 异步数据请求
     */
    void run(RPC rpc);

    /**
     * 添加状态变化监听器
     * @param listener 状态变换监听器
     */
    void addStateListener(StateChangedListener listener);

    /**
     * 移除状态变化监听器
     * @param listener 状态变换监听器
     */
    void removeStateListener(StateChangedListener listener);

    /**
     * 添加网络推送处理器
     * @param handler 网络推送处理器
     */
    void addNotificationHandler(NotificationHandler handler);

    /**
     * 删除网络推送处理器
     * @param handler 网络推送处理器
     */
    void removeNotificationHandler(NotificationHandler handler);

    /**
     * 网络推送处器接口
     */
    interface NotificationHandler {
        /**
         * Name of the pushed function this handler wants; pushes are matched to handlers by this
         * name.
         */
        String functionName();
        /**
         * Receives the raw pushed payload; decoding it is left to the handler.
         */
        void onNotify(byte[] body);
    }

    /**
     * 网络数据异步请求接口
     */
    interface RPC {
        /**
         * 服务名称
         * @return 服务名称
         */
        String serviceName();

        /**
         * 方法名称
         * @return 方法名称
         */
        String functionName();

        /**
         * 异步请求的logid
         * @return logId
         */
        long getLogId();

        /**
         * 将请求对象转为byte[]
         * @return byte[]
         * @throws InvalidEncodeException 转换失败
         * @throws InvalidMeException 自身信息无效
         */
        byte[] getRequestBytes() throws InvalidEncodeException, InvalidMeException;

        /**
         * 请求成功的回调
         *
         * @param result bytes
         * @return 服务端返回的错误信息
         * @throws InvalidProtocolBufferException 解析时失败
         */
        CIM.Error onSuccess(@NonNull byte[] result) throws InvalidProtocolBufferException;

        /**
         * 请求发生错误的回调
         *
         * @param error 错误信息
         */
        void onError(@NonNull CIM.Error error);
    }

    /**
     * 连接状态监听器
     */
    abstract class StateChangedListener {
        /**
         * 连接打开时的回调
         */
        public void onChannelConnected() {

        }

        /**
         * 连接断开时的回调
         */
        public void onChannelDisconnected() {

        }
    }

}
