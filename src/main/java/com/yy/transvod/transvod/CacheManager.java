/*
 * Maps a media URL to a file in the configured cache directory, and classifies that file as a
 * complete cache, a portion cache or no cache. A complete cache is marked by a boolean flag in
 * SharedPreferences keyed by the file name, and a portion cache by range info held in
 * CacheDataInfoManager. Cache open, read, write and close requests are posted to a background
 * HandlerThread, whose handler passes every message to the shared CacheRandomAccess. Callers set
 * the URL with setMediaUrl, call initCacheThread before any request method, since requests are
 * silently dropped while the handler is null, and finish with quitCacheThread. Static helpers
 * delete, measure and prune the folder; the folder sweeps skip files with a json extension.
 */
package com.yy.transvod.transvod;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.yy.transvod.api.IVodPlayer;
import com.yy.transvod.api.VodConfig;
import com.yy.transvod.utils.FileCheckUtil;
import com.yy.transvod.utils.LightService;
import com.yy.transvod.utils.TLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CacheManager {
    // 是否开启播放缓存优化
    public static final boolean TRANSVOD_CACHE_OPTIMIZE = true;

    public static final int CACHE_READ_MODE = 1;
    public static final int CACHE_WRITE_MODE = 2;

    /**
     * Message codes posted to the cache thread; all of them are handled by
     * CacheRandomAccess.handleMessage.
     */
    public static final int MSG_WRITE_CACHE_CREATE = 1; // 创建缓存文件，准备写入数据
    public static final int MSG_WRITE_CACHE_BUFFER = 2; // 写入缓存文件

    /**
     * Modes for deleteFilesAndIndex; any other value makes it do nothing.
     */
    public static final int DELETE_ALL_MODE = 0;
    public static final int DELETE_CURRENT_MODE = 1;
    public static final int DELETE_STRATEGY_MODE = 2;

    // 缓存区间
    public static final int MSG_CACHE_OPEN_RESOURCE = 10;
    public static final int MSG_CACHE_CLOSE_RESOURCE = 11;
    public static final int MSG_READ_DATA = 12;
    public static final int MSG_READ_DATA_RETRY = 13;

    /**
     * Results of isValidCache, which setMediaUrl also passes to CacheRandomAccess.setCacheType.
     */
    public static final int FILE_CACHE_NO = 0;
    public static final int FILE_CACHE_PORTION = 1;
    public static final int FILE_CACHE_COMPLETE = 2;

    public static final int DP_STATUS_NONE = 0;
    public static final int DP_STATUS_GOT_DATA_SIZE = 1;
    public static final int DP_STATUS_DATA_READ_FINISH = 2;
    public static final int DP_STATUS_NOT_FOUND = 3;
    public static final int DP_STATUS_HTTP_ERROR = 4;
    public static final int DP_STATUS_IO_ERROR = 5;

    private static final int MAX_CACHE_FILENAME_LENGTH = 32;

    private static final String TAG = CacheManager.class.getSimpleName();
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes; DELETE_STRATEGY_MODE prunes only when the folder's
     * regular files together exceed this.
     */
    private static final long MAX_CACHE_LENGTH = 200 * 1024 * 1024;

    private Context mAppContext = null;
    private String mMediaUrl = null;
    private String mCacheFilePath = null;

    private HandlerThread mCacheThread = null;
    private Handler mCacheHandler = null;

    private CacheRandomAccess mCacheRandomAccess = null;
    private long mNativeHandle = 0;
    private int mPlayerUID = 0;

    /**
     * True when the URL does not start with "http". The cache path is then the URL itself, and
     * DELETE_CURRENT_MODE leaves that file alone.
     */
    private boolean mLocalFile = false;

    /**
     * Posted to LightService by createCacheFile, so the folder pruning runs off the caller's
     * thread each time a new cache file is announced.
     */
    private final Runnable mRunnableCheckCacheFolder = new Runnable() {
            @Override
            public void run() {
                inspectCacheFolder(mAppContext);
            }
        };

    public CacheManager(Context context, int playerUID) {
        mAppContext = context;
        mPlayerUID = playerUID;
        // One CacheRandomAccess per manager; it receives every cache-thread message and the URL,
        // size, type and ranges set here.
        mCacheRandomAccess = new CacheRandomAccess(this, playerUID, mAppContext);
    }

    public void setMediaUrl(String mediaUrl) {
        mMediaUrl = mediaUrl;
        int cacheStatus = 0;
        // Any URL starting with "http" counts as remote. The cache dir is concatenated directly
        // with the name, so the path lands inside the folder only if that value ends with a
        // separator.
        if (mMediaUrl.startsWith("http") || mMediaUrl.startsWith("https")) {
            String cacheFileName = getCacheFileName(mMediaUrl);
            String cacheDir = VodConfig.getInstance().getCacheDir();
            mCacheFilePath = cacheDir + cacheFileName;
            mLocalFile = false;
        } else {
            mCacheFilePath = mMediaUrl;
            mLocalFile = true;
        }

        // check portion cache info
        cacheStatus = isValidCache(mMediaUrl);
        if (cacheStatus == FILE_CACHE_PORTION) {
            Map<String, Object> cacheDataInfo = CacheDataInfoManager.getInstance().getCacheDataInfo(getCacheFileName(mMediaUrl));
            // The range info can be missing even after a PORTION result, because it is read a
            // second time; in that case it is removed and the status is downgraded to no cache.
            if (cacheDataInfo == null) {
                TLog.info(this, "Get cache data info failed! delete cache data info mPlayerUID:" + mPlayerUID);
                CacheDataInfoManager.getInstance().removeCacheDataInfo(getCacheFileName(mMediaUrl));
                cacheStatus = FILE_CACHE_NO;
            } else {
                // The map values are cast directly, so "video_len", "offset" and "len" must be
                // stored as Long or the cast throws.
                mCacheRandomAccess.setMediaSizeInByte((Long)cacheDataInfo.get("video_len")); // used for portion cache
                List<Map<String, Object>> cacheRanges = (List<Map<String, Object>>)cacheDataInfo.get("cache_data_info");
                // Zones are cleared first, so ranges from a previously set URL do not mix with
                // this one's. For example, offset 1000 with len 500 becomes a zone from 1000 to
                // 1500.
                mCacheRandomAccess.clearZoneList();
                for (Map<String, Object> cacheRange : cacheRanges) {
                    long startOffset = (Long)cacheRange.get("offset");
                    long endOffset = startOffset + (Long)cacheRange.get("len");
                    BufferZone cacheZone = new BufferZone(startOffset, endOffset);
                    // update cache range, used for portion cache
                    mCacheRandomAccess.addBufferZone(cacheZone);
                }
                TLog.info(this, "Portion cache, update video len and ranges. url:" + mediaUrl
                    + ", mPlayerUID:" + mPlayerUID);
            }
        }
        // Passes the final status, including a downgrade to FILE_CACHE_NO.
        mCacheRandomAccess.setCacheType(cacheStatus);
        mCacheRandomAccess.setMediaUrl(mMediaUrl);
    }

    public void setVodPlayerCallback(WeakReference<IVodPlayer.Callback> cb) {
        mCacheRandomAccess.setVodPlayerCallback(cb);
    }

    public String getMediaUrl() {
        return mMediaUrl;
    }

    public String getCacheFilePath() {
        return mCacheFilePath;
    }

    public Handler getCacheHandler() {
        return mCacheHandler;
    }

    public long getMaxCacheLength() {
        return MAX_CACHE_LENGTH;
    }

    /**
     * True only when a non-empty path names an existing, readable file with a length above 0. A
     * null or empty path returns false without touching the filesystem.
     */
    private static boolean checkAvailableCache(String file) {
        boolean result = false;
        if (file != null && file.length() != 0) {
            File f = new File(file);
            long length = f.length();
            boolean exists = f.exists();
            boolean canRead = f.canRead();
            TLog.info(TAG, String.format("path:%s, exists:%s, canRead:%s, length:%d",
                                         file, exists ? "true" : "false", canRead ? "true" : "false", length));

            if (exists && canRead && length > 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * For remote URLs, an unusable file gives NO, and the stale flag and range info are removed if
     * the flag was set. A usable file with the flag gives COMPLETE. A usable file without the flag
     * but with range info gives PORTION. A usable file with neither is deleted and gives NO. Local
     * paths give COMPLETE when readable and non-empty, otherwise NO.
     */
    public int isValidCache(String url) {
        boolean result = false;
        int resultFinal = FILE_CACHE_NO;
        String temp = "";
        if (url.startsWith("http") || url.startsWith("https")) {
            String md5URL = getCacheFileName(url);
            String cacheMapName = VodConfig.getInstance().getCacheMap();
            // Mode 0 is Context.MODE_PRIVATE; every method here opens the same preferences name
            // from VodConfig.
            SharedPreferences sp = mAppContext.getSharedPreferences(cacheMapName, 0);
            boolean foundItem = sp.getBoolean(md5URL, false);
            String filePath = getCacheFilePathByURL(url);
            if (!checkAvailableCache(filePath)) {
                // if file is not available, remove cache info
                if (foundItem) {
                    sp.edit().remove(md5URL).apply();
                    CacheDataInfoManager.getInstance().removeCacheDataInfo(md5URL);
                    TLog.info(this, "File:invalid, SharedPreferences:true, need to update SharedPreferences mPlayerUID:" + mPlayerUID);
                } else {
                    TLog.info(this, "File:invalid, SharedPreferences:false mPlayerUID:" + mPlayerUID);
                }
            } else {
                if (!foundItem) {
                    // check for portion cache
                    Map<String, Object> cacheDataInfo = CacheDataInfoManager.getInstance().getCacheDataInfo(md5URL);
                    if (cacheDataInfo != null) {
                        resultFinal = FILE_CACHE_PORTION;
                        TLog.info(this, "File:valid, SharedPreferences:false,Portion:true mPlayerUID:" + mPlayerUID);
                    } else {
                        // video is not in cache, remove video file
                        File cacheFile = new File(filePath);
                        // A file with neither a completion flag nor range info cannot be resumed,
                        // so it is discarded.
                        cacheFile.delete();
                        TLog.info(this, "File:valid, SharedPreferences:false,Portion:false remove file mPlayerUID:" + mPlayerUID);
                    }
                } else {
                    resultFinal = FILE_CACHE_COMPLETE;
                    TLog.info(this, "File:valid, SharedPreferences:true mPlayerUID:" + mPlayerUID);
                }
            }
        } else {
            // playURL is a local file
            result = checkAvailableCache(url);
            temp = String.format("isValidCache(%s) = %s, mPlayerUID:%d",
                                 url, result ? "true" : "false", mPlayerUID);
            TLog.info(this, temp);
            resultFinal = result ? FILE_CACHE_COMPLETE : FILE_CACHE_NO;
        }
        return resultFinal;
    }

    /**
     * Returns the cache dir followed by the hashed name, or null when that name is null or empty.
     * Any exception is printed and also yields null.
     */
    public static String getCacheFilePathByURL(String url) {
        String videoCachePath = null;
        try {
            String md5URL = getCacheFileName(url);
            String videoCacheDir = VodConfig.getInstance().getCacheDir();
            if (md5URL == null || md5URL.equals("")) {
                videoCachePath = null;
                TLog.error(null, "video cache path is null,video url:" + url);
            } else {
                StringBuilder builder = new StringBuilder(videoCacheDir);
                if (builder != null) {
                    builder.append(md5URL);
                    videoCachePath = builder.toString();
                    String temp = String.format("url: %s, len:%d\nmd5URL:%s\nresult:%s",
                                                url, url.length(), md5URL, builder);
                    TLog.info(TAG, temp);
                } else {
                    videoCachePath = null;
                    TLog.error(null, "video cache path is null,video url:" + url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoCachePath;
    }

    /**
     * Does nothing if the thread already exists. The handler is created here, and every request
     * method checks for it, so requests made before this call are lost.
     */
    public void initCacheThread() {
        if (mCacheThread == null) {
            mCacheThread = new HandlerThread("cacheThread", Process.THREAD_PRIORITY_BACKGROUND);
            mCacheThread.start();

            mCacheHandler = new Handler(mCacheThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    mCacheRandomAccess.handleMessage(msg);
                }
            };
            TLog.info(this, "initCacheThread() success mPlayerUID:" + mPlayerUID);
        }
    }

    /**
     * The handler is nulled under the same lock the request methods hold, so a concurrent request
     * sees null and drops its message rather than posting to a quitting looper. Pending messages
     * are discarded, and join waits for the message in progress. CacheRandomAccess is quit after
     * that, unless the join was interrupted.
     */
    public void quitCacheThread() {
        TLog.info(this, "enter quitCacheThread mPlayerUID:" + mPlayerUID);
        synchronized (this) {
            if (mCacheHandler != null) {
                mCacheHandler.removeCallbacksAndMessages(null);
                mCacheHandler = null;
            }
        }
        if (mCacheThread != null) {
            mCacheThread.quit();
            try {
                mCacheThread.join();
            } catch (InterruptedException e) {
                TLog.info(this, "cache thread join interrupt");
            }
            mCacheThread = null;
        }
        mCacheRandomAccess.quit();
        TLog.info(this, "leave quitCacheThread mPlayerUID:" + mPlayerUID);
    }

    public void deleteFilesAndIndex(int mode) {
        String videoCacheDir = VodConfig.getInstance().getCacheDir();
        String cacheMap = VodConfig.getInstance().getCacheMap();
        SharedPreferences sp = mAppContext.getSharedPreferences(cacheMap, 0);
        SharedPreferences.Editor editor = sp.edit();
        if (mode == DELETE_ALL_MODE || mode == DELETE_STRATEGY_MODE) {
            File cacheDir = new File(videoCacheDir);
            File[] files = cacheDir.listFiles();
            // listFiles returns null when the folder is missing or not a directory; then nothing
            // is deleted and the preferences stay untouched.
            if (files == null) {
                return;
            }
            if (mode == DELETE_ALL_MODE) {
                for (File file : files) {
                    String fileName = file.getName();
                    // The extension is the text after the last dot, for example "a.json" gives
                    // "json". A name without a dot yields the whole name, because lastIndexOf
                    // returns -1.
                    String fileExt = fileName.substring(fileName.lastIndexOf(".") + 1);
                    if (file != null && !file.isDirectory() && !fileExt.equals("json")) {
                        file.delete();
                    }
                }
                // Clears every completion flag and asks CacheDataInfoManager to remove its
                // range-info file, since the folder sweep above skipped json files.
                editor.clear().apply();
                CacheDataInfoManager.getInstance().removeJsonFile();
                TLog.info(this, "video cache removeAllFile mPlayerUID:" + mPlayerUID);
            } else if (mode == DELETE_STRATEGY_MODE) {
                long cacheSize = 0;
                for (int index = 0; index < files.length; index++) {
                    if (files[index] != null && files[index].isFile()) {
                        cacheSize += files[index].length();
                    }
                }

                long allowedMaxSize = getMaxCacheLength();
                if(cacheSize > allowedMaxSize) {
                    // Roughly 40% of the entries plus one, truncated, so 10 entries give 5. json
                    // files and directories count toward the total but are skipped below, so fewer
                    // files may actually be deleted.
                    int count = (int) ((files.length * 0.4) + 1);// 缓存文件数量管理.
                    // Ascending by lastModified, so the first count entries are the oldest.
                    Arrays.sort(files, new Comparator<File>() {
                            @Override
                            public int compare(File file1, File file2) {
                                return Long.valueOf(file1.lastModified()).compareTo(file2.lastModified());
                            }
                        });
                    for (int index = 0; index < count; index++) {
                        String fileName = files[index].getName();
                        String fileExt = fileName.substring(fileName.lastIndexOf(".") + 1);
                        if (files[index].isFile() && !fileExt.equals("json")) {
                            files[index].delete();
                            // The file name is the hashed URL, so it is also the preferences key
                            // and the range-info key.
                            editor.remove(files[index].getName());
                            CacheDataInfoManager.getInstance().removeCacheDataInfo(fileName);
                        }
                    }
                    // A single apply writes all the flag removals from the loop.
                    editor.apply();
                    TLog.info(this, "video cache removeFile success,remove num is " + count + ", mPlayerUID:" + mPlayerUID);
                }
            }
        } else if (mode == DELETE_CURRENT_MODE) {
            // The flag and range info are keyed by the hashed file name, so both are dropped
            // together with the file.
            if (!mLocalFile) {
                File deleteFile = new File(mCacheFilePath);
                if (deleteFile != null) {
                    deleteFile.delete();
                }
                editor.remove(deleteFile.getName()).apply();
                CacheDataInfoManager.getInstance().removeCacheDataInfo(deleteFile.getName());
                TLog.info(this, "video cache deleted:" + mMediaUrl + ", mPlayerUID:" + mPlayerUID);
            }
        }
    }

    /**
     * Static counterpart of DELETE_ALL_MODE using the given context. Here commit writes the
     * cleared preferences synchronously.
     */
    public static void deleteCache(Context context) {
        String videoCacheDir = VodConfig.getInstance().getCacheDir();
        String cacheMap = VodConfig.getInstance().getCacheMap();
        File cacheDir = new File(videoCacheDir);
        File[] files = cacheDir.listFiles();

        if (files == null) {
            return;
        }
        for (File file : files) {
            String fileName = file.getName();
            String fileExt = fileName.substring(fileName.lastIndexOf(".") + 1);
            if (file != null && !file.isDirectory() && !fileExt.equals("json")) {
                file.delete();
            }
        }

        context.getSharedPreferences(cacheMap, 0).edit().clear().commit();
        CacheDataInfoManager.getInstance().removeJsonFile();
    }

    /**
     * Returns a path only when the completion flag is set and the file is usable. Portion caches,
     * unflagged files and a null or empty URL all give null.
     */
    public static String getCacheFileByURL(Context context, String videoURL) {
        String md5URL = null;
        String videoCachePath = null;
        String videoCacheDir = null;

        boolean isCached = false;

        if (videoURL != null && videoURL.length() != 0) {
            md5URL = getCacheFileName(videoURL);
            String cacheMap = VodConfig.getInstance().getCacheMap();
            SharedPreferences sp = context.getSharedPreferences(cacheMap, 0);
            isCached = sp.getBoolean(md5URL, false);
            if (isCached) {
                videoCacheDir = VodConfig.getInstance().getCacheDir();
                StringBuilder sb = new StringBuilder(videoCacheDir);
                if (sb != null) {
                    videoCachePath = sb.append(md5URL).toString();
                    if (checkAvailableCache(videoCachePath)) {
                        return videoCachePath;
                    }
                }
            }
            videoCachePath = null;
        }
        return videoCachePath;
    }

    /**
     * Sums the lengths of all regular files, json files included; a missing folder gives 0.
     */
    public static long getCacheFolderSize() {
        long result = 0;
        String cacheFolder = VodConfig.getInstance().getCacheDir();

        File cacheFolderFile = new File(cacheFolder);
        File[] files = cacheFolderFile.listFiles();
        if (files == null) {
            return 0;
        }

        for (int index = 0; index < files.length; index++) {
            if (files[index] != null && files[index].isFile()) {
                result += files[index].length();
            }
        }

        return result;
    }

    /**
     * Answers only for the URL currently set, reading the size straight from CacheRandomAccess;
     * any other URL gives -1.
     */
    public long getCacheFileSize(String url) {
        if (url.equals(mMediaUrl)) {
            return mCacheRandomAccess.mMediaSizeInByte;
        } else {
            return -1;
        }
    }

    /**
     * The size is stored before the create message is posted, so the handler sees it. The folder
     * inspection is queued even when the handler is null, as long as the URL matches.
     */
    public void createCacheFile(String url, long dataSize) {
        synchronized (this) {
            if (url.equals(mMediaUrl)) {
                if (mCacheHandler != null) {
                    mCacheRandomAccess.setMediaSizeInByte(dataSize);
                    mCacheHandler.sendMessage(Message.obtain(null, MSG_WRITE_CACHE_CREATE, url));
                }

                LightService.getInstance().execute(mRunnableCheckCacheFolder);
            }
        }
    }

    /**
     * The cache thread handles messages one at a time in posting order, so writes are applied in
     * the order they are called.
     */
    public void writeCacheFile(long pos, byte[] data) {
        synchronized (this) {
            if (mCacheHandler != null) {
                Message msg = Message.obtain(null, MSG_WRITE_CACHE_BUFFER);
                Bundle bundle = new Bundle();
                bundle.putLong("pos", pos);
                bundle.putByteArray("data", data);
                msg.setData(bundle);
                mCacheHandler.sendMessage(msg);
            }
        }
    }

    /**
     * The mode travels in arg1 and the URL as the message object.
     */
    public void openCacheFile(String url, int mode) {
        synchronized (this) {
            if (mCacheHandler != null) {
                mCacheHandler.sendMessage(Message.obtain(null, MSG_CACHE_OPEN_RESOURCE, mode, 0, url));
            }
        }
    }

    public void closeCacheFile() {
        synchronized (this) {
            if (mCacheHandler != null) {
                mCacheHandler.sendEmptyMessage(MSG_CACHE_CLOSE_RESOURCE);
            }
        }
    }

    /**
     * Offset and size are cast to int. A value above Integer.MAX_VALUE wraps, for example
     * 3,000,000,000 becomes -1,294,967,296.
     */
    public void readCacheFile(long offset, long size) {
        synchronized (this) {
            if (mCacheHandler != null) {
                mCacheHandler.sendMessage(Message.obtain(null, MSG_READ_DATA, (int)offset, (int)size));
            }
        }
    }

    /**
     * Any queued retry is removed first, so at most one retry is pending and the latest call wins.
     */
    public void retryReadCacheFile(long offset, long size) {
        synchronized (this) {
            if (mCacheHandler != null) {
                mCacheHandler.removeMessages(MSG_READ_DATA_RETRY);
                mCacheHandler.sendMessage(Message.obtain(null, MSG_READ_DATA_RETRY, (int)offset, (int)size));
            }
        }
    }

    /**
     * Checks only that the file is usable, not the completion flag, so a partial file also returns
     * true.
     */
    public boolean checkCacheFileExist(String url) {
        String filePath = CacheManager.getCacheFilePathByURL(url);
        return CacheManager.checkAvailableCache(filePath);
    }

    /**
     * Counts only non-json regular files. Once that count reaches the configured maximum, the
     * oldest files are deleted until half the maximum remains.
     */
    private static void inspectCacheFolder(Context context) {
        String cacheDirPath = VodConfig.getInstance().getCacheDir();
        String cacheMap = VodConfig.getInstance().getCacheMap();
        int cacheFilesMaxCount = VodConfig.getInstance().getCacheFilesMaxCount();
        File cacheDir = new File(cacheDirPath);
        if (!cacheDir.exists()) {
            TLog.error(TAG, "file not exist");
            return;
        }

        File[] files = cacheDir.listFiles();
        if (files == null) {
            TLog.error(TAG, "list file is empty");
            return;
        }
        int limit = cacheFilesMaxCount;
        // This first check uses the raw entry count, which includes json files and directories, so
        // the count is taken again below.
        if (files.length < limit) {
            return;
        }

        List<File> fileList = new ArrayList<File>(files.length);
        for(File file : files){
            String fileName = file.getName();
            String fileExt = fileName.substring(fileName.lastIndexOf(".") + 1);
            if (file.isFile() && !fileExt.equals("json")) {
                fileList.add(file);
            }
        }

        limit = fileList.size();
        if (limit < cacheFilesMaxCount) {
            // if the number of cached files is less than the limit,
            // no file will be expired, no need to remove cached files
            return;
        }

        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File s, File t1) {
                long modify1 = s.lastModified();
                long modify2 = t1.lastModified();
                return modify1 == modify2 ? 0 : (modify1 > modify2 ? 1 : -1);
            }
        });

        SharedPreferences sp = context.getSharedPreferences(cacheMap, 0);
        SharedPreferences.Editor editor = sp.edit();
        // remove the oldest files, keeping half of the max count
        limit = fileList.size() - (cacheFilesMaxCount >> 1);
        for (int index = 0; index < limit; ++index) {
            File file = fileList.get(index);
            Date date = new Date(file.lastModified());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            TLog.info(TAG, String.format("remove cache file: %s, %s, %d",
                                         file.getName(), format.format(date), file.lastModified()));
            file.delete();
            // Each file's flag removal is applied on its own, and its range info is dropped under
            // the same name.
            editor.remove(file.getName()).apply();
            CacheDataInfoManager.getInstance().removeCacheDataInfo(file.getName());
        }
    }

    /**
     * The result is used as the cache file name, the preferences key and the range-info key.
     */
    public static String getCacheFileName(String mediaUrl) {
        return FileCheckUtil.getMD5String(mediaUrl);
    }
}
