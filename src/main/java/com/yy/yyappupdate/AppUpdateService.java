package com.yy.yyappupdate;

import android.os.AsyncTask;

import com.yy.yyappupdate.callback.DownloadListener;
import com.yy.yyappupdate.callback.QueryListener;
import com.yy.yyappupdate.callback.TaskCallback;
import com.yy.yyappupdate.log.UpdateLogger;
import com.yy.yyappupdate.task.TaskController;
import com.yy.yyappupdate.task.TaskEngine;
import com.yy.yyappupdate.task.TaskEngineFactory;
import com.yy.yyappupdate.task.TaskFactory;
import com.yy.yyappupdate.task.UpdateRequest;
import com.yy.yyappupdate.util.PreferenceStore;

/**
 * file: AppUpdateService
 * Desc: 提供更新模块对外接口
 * <p>
 * Usage:
 * 1. First calling {@link #getInstance()} to get an instance of AppUpdateService.
 * 2. Calling {@link #init(UpdateConfig)} to config updateService with some necessary info,
 * such as productID, Version and Secretkey.
 * 3. Then, you should call {@link #appUpdateQuery(long, long, QueryListener)} or  {@link #forceUpdateQuery(QueryListener)}
 * retrieve the newest version informaion.
 * 4. Calling {@link #downloadApk(DownloadListener)} when user click the item and choose updateApk.
 * 5. When downloading completed, call {@link #installApk(TaskCallback)}.
 */

public enum AppUpdateService {

    /**
     * Enum singleton; all service state lives in the fields of this single instance.
     */
    INSTANCE;

    private TaskEngine mTaskEngine;
    private ApkDownloader apkDownloader;

    private UpdateConfig mConfiguration;
    private RequestFactory.Request mRequest;

    private boolean isUpdateSuccessFromLastLaunch = false;//上一次是否升级完成.
    public boolean isDebug;
    public boolean isOversea;
    public String debugHost;

    /**
     * @return UpdateService
     * @deprecated use {@link #INSTANCE}
     */
    @Deprecated
    public static AppUpdateService getInstance() {
        return AppUpdateService.INSTANCE;
    }

    /**
     * 一启动就初始化
     *
     * @param config 配置
     */
    public void init(UpdateConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config is null!");
        }

        mConfiguration = config;
        isDebug = mConfiguration.debug;
        isOversea = mConfiguration.oversea;
        debugHost = mConfiguration.debugHost;

        // The engine is created before the downloader and the logger, which both take it.
        mTaskEngine = TaskEngineFactory.create();

        apkDownloader = new ApkDownloader(mTaskEngine);

        UpdateLogger.init(mConfiguration.logDir, mConfiguration.logger, mTaskEngine);

        // Runs last because it needs both the stored config and the engine to submit its report.
        tryReportInstallSuccess();
    }

    /**
     * @param lowVersionCode  inner version code
     * @param highVersionCode high version code
     * @param listener        listener
     * @return true means success
     */
    public boolean appUpdateQuery(long lowVersionCode, long highVersionCode, QueryListener listener) {
        checkIsInited();

        // Each query replaces the current request, so a later download or install uses the newest
        // one and starts again from state 0.
        mRequest = RequestFactory.create(lowVersionCode, highVersionCode, mConfiguration);
        Runnable task = TaskFactory.createQueryTask(3, mRequest, mTaskEngine.getScheduler(), listener);
        //异步提交任务
        mTaskEngine.submit(task);
        return true;
    }

    public void forceUpdateQuery(QueryListener listener) {
        checkIsInited();
        // A forced query sends version codes 0 and 0.
        mRequest = RequestFactory.create(0, 0, mConfiguration);
        Runnable task = TaskFactory.createQueryTask(1, mRequest, mTaskEngine.getScheduler(), listener);
        mTaskEngine.submit(task);
    }

    /**
     * 下载apk
     * 当前策略是查询和下载分离
     *
     * @param listener 监听
     * @return true if the download task was started, false if the request is not ready
     */
    public boolean downloadApk(DownloadListener listener) {
        checkIsInited();

        // The request must have reached state 1; a request fresh from a query is at 0, so this
        // returns false until its state advances.
        if (!checkRequestValid(1)) {
            return false;
        }

        apkDownloader.download(mRequest, listener);
        return true;
    }

    /**
     * 兼容旧的下载接口
     *
     * @param listener     listener
     * @param taskProvider taskProvider
     * @return boolean
     */
    @Deprecated
    public boolean downloadApk(DownloadListener listener, TaskProvider taskProvider) {
        // The taskProvider argument is not forwarded; downloadApk(listener) does the work and this
        // overload returns true even when that call returns false.
        if (taskProvider instanceof TaskController) {
            ((TaskController) taskProvider).setTaskProvider(new TaskProvider() {

            });
        }
        downloadApk(listener);
        return true;
    }


    /**
     * 取消正在下载的安装包
     */
    public void cancelDownload() {
        // Requires init; apkDownloader is only created there.
        apkDownloader.cancel();
    }

    /**
     * 在下载完成状态下，调用此接口安装包。
     *
     * @param notifier 回调
     * @return true if the install task was submitted
     */
    public boolean installApk(TaskCallback notifier) {
        checkIsInited();

        // Install needs state 2, one step beyond what download needs.
        if (!checkRequestValid(2)) {
            return false;
        }

        Runnable task = TaskFactory.createTask(mRequest, mTaskEngine.getScheduler(), notifier);
        mTaskEngine.submit(task);
        return true;
    }

    /**
     * 取消升级：清除当前请求，之后的下载和安装需要重新查询
     */
    public void cancelUpdate() {
        checkIsInited();

        // With the request cleared, downloadApk and installApk return false until a new query
        // runs.
        mRequest = null;
    }

    /**
     * UnInit should call when this lifecycle of application will be end, or clear && close
     */
    public void unInit() {
        UpdateLogger.info("----AppUpdateService End----");
        UpdateLogger.flush();
        UpdateLogger.close();
        // After this, methods that call checkIsInited throw until init is called again.
        mTaskEngine.shutdown();

        mTaskEngine = null;
        mConfiguration = null;
    }

    /**
     * create default TaskProvider, which is used for AppUpdateService.
     *
     * @return default TaskProvider.
     */
    @Deprecated
    public static TaskProvider createTaskController() {
        return TaskFactory.createDefaultTask();
    }

    /**
     * 若记录的升级目标版本与当前版本一致，则上报安装成功
     */
    private void tryReportInstallSuccess() {
        PreferenceStore preferenceStore = new PreferenceStore(mConfiguration.context);
        String curVersion = preferenceStore.getString("pref_target_ver");

        // sourceVersion is non-null after build, so a missing stored value simply compares false.
        if (mConfiguration.sourceVersion.equalsIgnoreCase(curVersion)) {
            isUpdateSuccessFromLastLaunch = true;
            //install successfully, report it
            Runnable task = TaskFactory.createTaskWithContext(mConfiguration.context, mConfiguration.appId,
                    mConfiguration
                            .productId, mConfiguration.secretKey, mConfiguration.appKey);
            mTaskEngine.submit(task);
        }
    }

    private void checkIsInited() {
        if (mConfiguration == null) {
            throw new IllegalStateException("AppUpdateServices must init with config first!");
        }
    }

    private boolean checkRequestValid(int minStateLimit) {
        // Rejections are logged and reported as false rather than thrown.
        if (mRequest == null) {
            UpdateLogger.warn("request is null");
        } else if (mRequest.state < minStateLimit) {
            UpdateLogger.warn("request is not satisfied! Is previous task success?");
        } else {
            return true;
        }
        return false;
    }

    /**
     * @return 上次升级的目标版本是否已安装成功
     */
    public boolean isUpdateSuccessFromLastLaunch() {
        return isUpdateSuccessFromLastLaunch;
    }

    /**
     * 点击了继续下载
     */
    public void reportUserChooseDownload() {
        reportResult(1, 800);
    }

    /**
     * 点击了不升级,
     */
    public void reportUserDoNotUpdate() {
        reportResult(1, 801);
    }

    /**
     * to send upload task
     *
     * @param ttl      stage
     * @param protocol protocol
     */
    private void reportResult(final int ttl, final int protocol) {
        // Nothing is reported unless a query has run since init or cancelUpdate.
        if (!checkRequestValid(0)) {
            return;
        }
        final UpdateRequest request = new UpdateRequest.Builder()
                .setContext(mRequest.context)
                .setTtl(ttl)
                .setProtocol(protocol)
                .fromUpdateInfo(mRequest.params)
                .build();

        // The request is sent off the calling thread via AsyncTask, and its outcome is not
        // reported back.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                request.sendRequest();
                return null;
            }
        }.execute();
    }
}
