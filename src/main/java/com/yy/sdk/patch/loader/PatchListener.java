package com.yy.sdk.patch.loader;

/**
 * 补丁监听
 */
public interface PatchListener {
    /**
     * 开始
     */
    void onStart();

    /**
     * 状态
     */
    void onStatus(String status);

    /**
     * 补丁完成了
     */
    void onLoaded(PatchInfo patchInfo);

    /**
     * 错误
     */
    void onError(int errorCode, String msg);

    /**
     * 补丁检测结果信息
     */
    void onResult(int result, String msg);
}
