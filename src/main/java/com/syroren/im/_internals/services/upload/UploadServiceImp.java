/*
 * Coordinates file uploads through one static Uploader, which is registered as an AliOSS instance
 * when the service opens. Uploads are keyed by path. uploadFile runs on the work queue and starts
 * the upload for a new path; for a path already in progress it attaches the extra callback to the
 * running task, so one transfer fans its progress and result out to every attached callback. The
 * task is removed from the map on success or failure, after which the same path starts a new
 * upload.
 */
package com.syroren.im._internals.services.upload;

import android.support.annotation.af;

import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im._internals.HMRContext;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.services.upload.YYaliOSS.AliOSS;
import com.syroren.im._internals.shared.AsciiTable;
import com.syroren.im._internals.shared.ServiceProvider;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionUtils$$CC;
import com.syroren.im.model.id.User;
import com.syroren.im.service.UploadService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UploadServiceImp implements ServiceProvider.Service, UploadService {

    private static final String TAG = "UploadServiceImp";

    /**
     * Static, so it is shared by every instance and replaced by each registerUploader call.
     */
    private static Uploader mUploader;

    /**
     * In-flight upload tasks keyed by local path; an entry exists from the first request until the
     * uploader reports success or failure.
     */
    private Map<String, UploadTask> tasks = new HashMap<>();

    @Override
    public void initService() {

    }

    @Override
    public void openService(@af Completion completion) {

        showOpenMessage();

        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion);

        // The uploader is set after the open completion has been dispatched, and uploadFile
        // dereferences mUploader when it runs.
        registerUploader(new AliOSS());
    }

    private static void showOpenMessage() {
        HMRContext.Region region = HMRContext.region;
        User me = HMR.getMe();
        // Logs the region's area, type and name with the current user's id as a table.
        AsciiTable.log(40, "Open", new String[][]{
                {"area", region.area},
                {"type", region.type},
                {"name", region.name},
                {"uid", String.valueOf(me.getId())}
        });
    }

    @Override
    public void closeService() {

    }

    @Override
    public Class[] staticDependencies() {
        return null;
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[0];
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return new Class[0];
    }

    //========================================UploadService interface==================================================

    @Override
    public void registerUploader(@af Uploader uploader) {
        mUploader = uploader;
    }

    @Override
    public void uploadFile(@af String path, @af Uploader.UploadCallback<String> callback) {
        HMRContext.work.async(() -> {
            // Lookup and insertion both happen inside the async block, so the check for an
            // existing task is done on the work queue.
            UploadTask task = tasks.get(path);
            if (task == null) {
                Log.i(TAG, Trace.once().method("uploadFile")
                        .msg("New task")
                        .info("path", path));
                UploadTask tk = new UploadTask(path);
                tasks.put(path, tk);
                // Callbacks are kept in a HashSet, so registering the same callback object twice
                // for one path notifies it only once.
                tk.callbacks.add(callback);
                mUploader.uploadFile(path, new Uploader.UploadCallback<String>() {
                    @Override
                    public void onSuccess(String uri) {
                        // Every callback is notified before the task is dropped, so a request for
                        // the same path made afterwards starts a fresh upload.
                        tk.notifySuccess(uri);
                        //上传成功，自动删除任务
                        tasks.remove(path);
                    }

                    @Override
                    public void onProgress(float progress) {
                        tk.notifyProgress(progress);
                    }

                    @Override
                    public void onFailure(Error error) {
                        tk.notifyFailed(error);
                        //上传失败，自动删除任务
                        tasks.remove(path);
                    }
                });
            } else {
                Log.i(TAG, Trace.once().method("uploadFile")
                        .msg("Existed task")
                        .info("path", path));
                task.callbacks.add(callback);
            }
        });
    }

    @Override
    public Uploader getUploader() {
        return mUploader;
    }

    @Override
    public void cancelUploadFile(String path) {
        // Cancellation is forwarded only for a path with a live task; the entry itself is removed
        // only when the uploader reports success or failure.
        UploadTask tk = tasks.get(path);

        if (tk == null) {
            return;
        }

        mUploader.cancelUploadFile(path);
    }

    private final static class UploadTask {
        String path;                   //文件路径
        Set<Uploader.UploadCallback<String>> callbacks = new HashSet<>();

        UploadTask(String path) {
            this.path = path;
        }

        void notifyFailed(Error error) {
            //通知所有回调
            for (Uploader.UploadCallback<String> callback : callbacks) {
                callback.onFailure(error);
            }
        }

        void notifyProgress(float progress) {
            //通知所有回调
            for (Uploader.UploadCallback<String> callback : callbacks) {
                callback.onProgress(progress);
            }
        }

        void notifySuccess(String uri) {
            //通知所有回调
            for (Uploader.UploadCallback<String> callback : callbacks) {
                callback.onSuccess(uri);
            }
        }
    }
}
