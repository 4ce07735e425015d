/*
 * Builds the settings screen's four rows, serves them through a lazily created SettingAdapter, and
 * handles row clicks. onViewModelCreate must run before getAdapter so that the adapter receives a
 * filled list. A click on the first row checks storage permission and the current cache size, then
 * calls deleteCacheFile. That method clears two cache folders on a worker thread and reports
 * progress through deleteCacheStateEvent. updateCacheMassage recomputes the size text and pushes
 * the list to the adapter again.
 */
package com.yy.yinfu.home.setting

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.permission.PermissionUtils
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.utils.AppUtils
import com.yy.yinfu.utils.path.FileUtil
import com.yy.yinfu.utils.executor.ThreadPoolManager
import com.yy.yinfu.utils.toast.ToastUtil
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.ContextUtil
import java.io.File

class SettingActivityModel(val app: Application) : ActivityViewModel(app) {

    private val TAG = "[SettingActivityModel]"

    /**
     * Stays null until onViewModelCreate fills it, and the row order set there is fixed.
     */
    private var itemData: ArrayList<SettingItemData>? = null
    private var settingAdapter: SettingAdapter? = null

    /**
     * Emits true when deletion starts and false once both folders are deleted, posted from the
     * worker thread.
     */
    val deleteCacheStateEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    override fun onViewModelCreate(context: Context) {
        super.onViewModelCreate(context)
        itemData = ArrayList()
        // The cache size is measured on the calling thread while the list is built.
        itemData?.add(0, SettingItemData("清理缓存", getCacheSize(), false))
        itemData?.add(1, SettingItemData("歌曲上传"))
        itemData?.add(2, SettingItemData("意见反馈"))
        val version = AppUtils.getAppVersionName()
        // Version names containing "SNAPSHOT" show the full version name; all others show the
        // plain version name.
        val versionName = if (version.contains("SNAPSHOT")) {
            ContextUtil.getVersion(app).getFullVersionName(app)
        } else {
            ContextUtil.getVersion(AppContext.getContext()).getVersionName()
        }
        itemData?.add(3, SettingItemData("关于我们", versionName))
    }

    fun getAdapter(): SettingAdapter {
        // Created only on first call, so later calls return the same adapter and listener.
        if (settingAdapter == null) {
            settingAdapter = SettingAdapter(app)
            settingAdapter!!.setData(itemData)
            settingAdapter!!.setOnItemClickListener(object : SettingAdapter.OnItemClickListener {
                override fun onItemClick(action: Int, extra: String?) {
                    // The action values 0 to 3 match the indices used when itemData was built.
                    when (action) {
                        0 -> {
                            // Both cache folders sit under FileUtil.getCacheFile(), so clearing
                            // them needs storage permission.
                            if (!PermissionUtils.hasStoragePermission(app)) {
                                ToastUtil.show("请打开应用的外部存储权限")
                            } else {
                                // 如果当前为0表示已经是清理干净了
                                if (getCacheSize() != "0MB") {
                                    deleteCacheFile()
                                } else {
                                    ToastUtil.show("已经很干净了哦！")
                                }
                            }
                        }
                        1 -> {
                            // 歌曲上传
                            ARouter.getInstance().build("/Home/SongUploadActivity").navigation()
                        }
                        2 -> {
                            // 意见反馈
                            ARouter.getInstance().build("/Common/FeedbackActivity").navigation()
                        }
                        3 -> {
                            // 关于我们
                            ARouter.getInstance().build("/Home/AboutActivity").navigation()
                        }
                    }
                }
            })
        }
        return settingAdapter!!
    }

    fun updateCacheMassage(){
        // Only row 0's description changes, and the whole list is handed to the adapter again so
        // it shows the new text.
        itemData?.get(0)?.updateDescription(getCacheSize())
        settingAdapter?.setData(itemData)
    }

    fun getCacheSize() : String{
        val videoCacheFile = File(FileUtil.getCacheFile(), File.separator + "video_cache")
        val imageCacheFile = File(FileUtil.getCacheFile(), File.separator + "ImageSelector")
        val videoSize = FileUtil.getFileSize(videoCacheFile)
        val imageSize = FileUtil.getFileSize(imageCacheFile)
        // Adds the sizes of the video_cache and ImageSelector folders under
        // FileUtil.getCacheFile().
        val totalSize = videoSize + imageSize
        if(totalSize == 0L){
            return "0MB"
        }else{
            // Integer division truncates at each step; for example, 1,572,864 bytes gives KB =
            // 1536 and MB = 1, so the result is "1MB".
            val KB  = totalSize / 1024
            if(KB < 1024){
                return "$KB"+ "KB"
            }else{
                val MB = KB / 1024
                return if(MB < 1024){
                    "$MB"+ "MB"
                }else{
                    "${MB / 1024}"+ "GB"
                }
            }
        }
    }

    fun deleteCacheFile(){
        // Deletion runs on a worker executor, which is why the event uses postValue rather than
        // setValue.
        ThreadPoolManager.getInstance().getWorkExecutor().execute(object : Runnable {
            override fun run() {
                deleteCacheStateEvent.postValue(true)
                KLog.info(TAG, "[zhk][run][start:" + System.currentTimeMillis() + "]")
                val videoCacheFile = File(FileUtil.getCacheFile(), File.separator + "video_cache")
                val imageCacheFile = File(FileUtil.getCacheFile(), File.separator + "ImageSelector")
                FileUtil.deleteFile(videoCacheFile)
                FileUtil.deleteFile(imageCacheFile)
                KLog.info(TAG, "[zhk][run][end:" + System.currentTimeMillis() + "]")
                // Does not refresh the cache row; updateCacheMassage must be called separately for
                // that.
                deleteCacheStateEvent.postValue(false)
            }
        })
    }
}
