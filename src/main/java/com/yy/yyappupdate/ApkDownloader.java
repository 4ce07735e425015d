/*
 * Tracks only the latest DownloadTask: each download asks the previous task to cancel, then builds
 * a new one with the engine's scheduler and submits it.
 */
package com.yy.yyappupdate;

import com.yy.yyappupdate.callback.DownloadListener;
import com.yy.yyappupdate.task.DownloadTask;
import com.yy.yyappupdate.task.TaskEngine;

/**
 * file: ApkDownloader
 * Desc: 提供apk下载能力，新的下载会先取消当前的下载任务。
 */
public class ApkDownloader {

    private final TaskEngine taskEngine;
    private DownloadTask currentTask;

    public ApkDownloader(TaskEngine taskEngine) {
        this.taskEngine = taskEngine;
    }

    /**
     * 提供下载功能
     *
     * @param params   升级请求
     * @param listener 下载监听
     */
    public void download(RequestFactory.Request params, DownloadListener listener) {
        cancel();
        currentTask = new DownloadTask(params, taskEngine.getScheduler(), listener);
        taskEngine.submit(currentTask);
    }

    /**
     * 取消正在下载的安装包
     */
    public void cancel() {
        // Before the first download currentTask is null, and cancel does nothing.
        if (currentTask != null) {
            currentTask.cancel();
        }
    }

}
