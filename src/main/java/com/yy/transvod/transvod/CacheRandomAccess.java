/*
 * Keeps one media file's local disk cache: it writes downloaded chunks at their byte offsets into
 * a RandomAccessFile, tracks which byte ranges are present, and reads cached bytes back to native
 * code. Work arrives as Message codes through handleMessage: 1 opens or creates the file for
 * writing, 2 stores a chunk, 10 and 11 open and close the file for playback, 12 reads one chunk
 * and 13 starts a read. readData records the requested span and hands it to
 * CacheManager.readCacheFile, and each doReadData delivers at most 16 KiB through
 * native_onResourceData and requests the rest until the span is covered. The file handle, range
 * list and counters are guarded by this object's monitor, while cancellation uses an atomic flag
 * so stopRead needs no lock. When the ranges merge into one span from 0 to the total size, the URL
 * is marked complete in SharedPreferences and the player callback is told.
 */
package com.yy.transvod.transvod;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;

import com.yy.transvod.api.IVodPlayer;
import com.yy.transvod.api.VodConfig;
import com.yy.transvod.utils.TLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 集成读取本地缓存文件和写入本地缓存文件功能。接口和函数名称不要更改
 */
public class CacheRandomAccess implements ICacheDataProvider {
    private final static String TAG = CacheRandomAccess.class.getSimpleName();
    private CacheManager mCacheManager = null;
    private String mMediaUrl = null;
    private RandomAccessFile mBufferFile = null;

    /**
     * One 16 KiB buffer is reused by every doReadData call, so each delivered chunk holds at most
     * 16384 bytes and its contents are only valid until the next read.
     */
    private byte[] mCacheData = new byte[(int) 1024 * 16];

    // 当前正在读取文件的位置
    private long mCurrentOffset = 0;
    // 当前已经读取了数据
    private long mCurrentReadDataSize = 0;
    // 请求的数据长度
    private long mRequestedDataSize = 0;
    /**
     * Counts readData calls that arrived while the file was closed or its size was unknown; it is
     * reset to 0 only when a read is actually started.
     */
    private int mRetryTimes = 0;
    /**
     * Set by stopRead and cleared by each readData; doReadData checks it both before reading the
     * disk and before delivering, so a read in flight when stopRead runs is not passed to native
     * code.
     */
    private AtomicBoolean mCancelReadData = new AtomicBoolean(false);

    // c++传进来的内存地址
    private long mNativeHandle = 0;
    private long mNativeCallbackHandle = 0;
    // 每个播放器的唯一ID
    private int mPlayerUID = 0;

    private Context mContext = null;

    // 文件总量和文件缓存量使用时要注意是否需要在CachingManager lock里面使用
    public long mMediaSizeInByte = 0;
    /**
     * Sums the lengths of every chunk written by message 2, so a range written twice is counted
     * twice; quit resets it to 0.
     */
    private long mCacheSizeInByte = 0;
    /**
     * While true, message 2 chunks are ignored; it is set when the cache type is 2 or when the
     * written ranges cover the whole file.
     */
    private boolean mCompleteFlag = false;

    /**
     * Sorted and merged list of written ranges, each from mStart up to but not including mEnd;
     * mergeZoneList replaces the list object and widens zones in place, so outside callers get
     * copies from copyZoneList.
     */
    private List<BufferZone> mBufferZoneList = new ArrayList<BufferZone>();

    // 用于通知播放器缓存下载完成
    private WeakReference<IVodPlayer.Callback> mVodPlayerCallbackRef = new WeakReference<IVodPlayer.Callback>(null);
    /**
     * Set to 2 when the cache is complete and to 1 after any successful chunk write; hasFileCache
     * returns it for the URL this instance is bound to.
     */
    private int mCacheType = 0;

    public CacheRandomAccess(CacheManager cacheManager, int playerUID, Context context) {
        mContext = context;
        mCacheManager = cacheManager;
        mPlayerUID = playerUID;
    }

    static native void nativeClassInit();

    /**
     * Type 2 marks the cache as already complete so later downloaded chunks are skipped; any other
     * value lets writes proceed.
     */
    public void setCacheType(int type) {
        mCacheType = type;
        if (mCacheType == 2) {
            mCompleteFlag = true;
        } else {
            mCompleteFlag = false;
        }
    }

    public void setMediaUrl(String url) {
        mMediaUrl = url;
    }

    /**
     * Cases 1 and 2 take the lock here, while the handlers for 10, 11, 12 and 13 lock inside
     * themselves, so every branch touches the file under the same monitor.
     */
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            synchronized (this) {
                createBufferFile((String) msg.obj);
            }
            break;
        case 2:
            if (!mCompleteFlag) {
                Bundle data = msg.getData();
                long offset = data.getLong("pos");
                byte[] saveData = data.getByteArray("data");
                synchronized (this) {
                    // The byte count goes up only after the write succeeds, so a chunk that
                    // randomSaveFile drops is neither counted nor added as a cached range.
                    if (!randomSaveFile(saveData, offset)) {
                        break;
                    }
                    mCacheSizeInByte += saveData.length;
                    mCacheType = 1;
                    // The new range is merged before the check; for a 100-byte file holding
                    // [0,60), a 40-byte chunk at offset 60 merges into [0,100), which counts as
                    // complete.
                    if (isFileCacheComplete(offset, saveData.length + offset)) {
                        // The completion is saved and announced before mCompleteFlag is set, and
                        // from then on further chunks for this file are ignored.
                        updateCacheMap();
                        notifyDownloadCompleted();
                        mCompleteFlag = true;
                        mCacheType = 2;
                    }
                }
            }
            break;
        case 10:
            doOpenResource((String) msg.obj, msg.arg1);
            break;
        case 11:
            doCloseResource();
            break;
        case 12:
            doReadData(msg.arg1, msg.arg2);
            break;
        case 13:
            readData(msg.arg1, msg.arg2);
            break;

        default:
            break;
        }
    }

    /**
     * Accepts only the URL this instance is bound to, adopting the first one it sees; a different
     * URL is logged and not opened.
     */
    @Override
    public void openResource(String url, int accessmode) {
        TLog.info(this, String.format("openResource(%s, %d, %d)", url, accessmode, mPlayerUID));
        if (mMediaUrl == null || mMediaUrl.equals(url)) {
            if (mMediaUrl == null) {
                mMediaUrl = url;
            }
            mCacheManager.openCacheFile(mMediaUrl, accessmode);
        } else {
            TLog.error(this, String.format("error resource url(%s) != media url(%s) mPlayerUID: %d", url, mMediaUrl, mPlayerUID));
        }
    }

    @Override
    public void closeResource() {
        TLog.info(this, "closeResource mPlayerUID: " + mPlayerUID);
        mCacheManager.closeCacheFile();
    }

    /**
     * 返回文件总长度
     */
    @Override
    public long getTotalSize() {
        return mMediaSizeInByte;
    }

    /**
     * Before starting, the file must be open and the total size known; otherwise the request is
     * retried through CacheManager up to three times, and while the counter stays at 4 or more
     * each new call only logs and gives up until a read gets started.
     */
    @Override
    public void readData(long offset, long length) {
        synchronized (this) {
            if (mBufferFile == null || mMediaSizeInByte <= 0) {
                mRetryTimes++;
                if (mRetryTimes < 4) {
                    TLog.info(this, String.format("cache file is not opened already, try again(%d), mPlayerUID(%d).", mRetryTimes,mPlayerUID));
                    mCacheManager.retryReadCacheFile(offset, length);
                } else {
                    TLog.info(this, String.format("cache file is not opened already, give up(%d), mPlayerUID(%d).", mRetryTimes,mPlayerUID));
                }
                return;
            }
            mRetryTimes = 0;
            mCurrentOffset = offset;
            mRequestedDataSize = length;
            mCurrentReadDataSize = 0;
            mCancelReadData.set(false);

            // A negative length means read to the end: with a total size of 1000 and offset 200
            // the request becomes 800 bytes.
            if (mRequestedDataSize < 0) {
                mRequestedDataSize = mMediaSizeInByte - offset;
            }
            TLog.debug(this, String.format("offset:%d, length:%d, mRequestedDataSize:%d, mPlayerUID:%d",mCurrentOffset,length,mRequestedDataSize ,mPlayerUID));
            mCacheManager.readCacheFile(mCurrentOffset, mRequestedDataSize);
        }
    }

    @Override
    public void stopRead() {
        mCancelReadData.set(true);
    }

    /**
     * Returns the file pointer after the seek, or the argument unchanged when no file is open; an
     * I/O error reports status 5 to native code.
     */
    @Override
    public long seekTo(final long mediaSizeInByte) {
        TLog.info(this, String.format("seekTo(%d, %d)", mediaSizeInByte, mPlayerUID));
        long retVal = mediaSizeInByte;
        synchronized (this) {
            try {
                if (mBufferFile != null) {
                    mBufferFile.seek(mediaSizeInByte);
                    final long pos = mBufferFile.getFilePointer();
                    retVal = pos;
                }
            } catch (IOException e) {
                e.printStackTrace();
                native_onResourceStatus(5);
            }
        }
        TLog.info(this, String.format("seekTo() = %d, %d", retVal, mPlayerUID));
        return retVal;
    }

    @Override
    public void clearCache() {
        if (mCacheManager != null) {
            mCacheManager.deleteFilesAndIndex(1);
        }
    }

    /**
     * For the bound URL the in-memory type is returned, since it reflects writes this instance has
     * not yet saved; other URLs are looked up in CacheManager.
     */
    @Override
    public int hasFileCache(String url) {
        if (mMediaUrl != null && mMediaUrl.equals(url)) {
            return mCacheType;
        }
        return mCacheManager.isValidCache(url);
    }

    /**
     * Returns copies so a caller cannot see or change zones that later writes merge in place.
     */
    @Override
    public List<BufferZone> getCacheDataRanges() {
        return copyZoneList();
    }

    /**
     * HTTP URLs are mapped to their cache file path first; opening with mode rw creates the file
     * if it is missing. Only a complete cache (type 2) takes its size from the file length,
     * because a partial file's length is not the media size.
     */
    private void doOpenResource(String filePath, int accessmode) {

        TLog.info(this, String.format("doOpenResource(%s, %d, %d)", filePath, accessmode, mPlayerUID));
        synchronized (this) {
            // 打开的是网络地址转为本地的播放地址
            String cacheFilePath = filePath;
            if (filePath.startsWith("http")) {
                cacheFilePath = CacheManager.getCacheFilePathByURL(filePath);
            }

            try {
                File file = new File(cacheFilePath);
                mBufferFile = new RandomAccessFile(file, "rw");

                // 已经缓存的文件计算时长和SEEK
                if (mCacheType == 2 && mBufferFile != null) {
                    mMediaSizeInByte = mBufferFile.length();
                }

                TLog.info(
                        this,
                        String.format("open cache file. size:%d, \nurl:%s\ncache:%s\nmPlayerUID:%d",
                                mMediaSizeInByte, filePath, cacheFilePath, mPlayerUID));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Status 3 tells native code the cache file could not be opened.
                native_onResourceStatus(3);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        TLog.info(this, "doOpenResource() leave mPlayerUID: " + mPlayerUID);
    }

    /**
     * Closes and clears the handle under the lock so concurrent reads and writes see either the
     * open file or null.
     */
    private void doCloseResource() {
        TLog.info(this, "enter doCloseResource mPlayerUID:" + mPlayerUID);
        synchronized (this) {
            try {
                if (mBufferFile != null) {
                    mBufferFile.close();
                    mBufferFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        TLog.info(this, "leave doCloseResource mPlayerUID:" + mPlayerUID);
    }

    /**
     * Reads one chunk of at most 16 KiB and then asks CacheManager for the remainder. For a
     * 40000-byte request at offset 0, the calls read 16384, 16384 and then 7232 bytes, with
     * mCurrentOffset moving to 16384, 32768 and 40000.
     */
    private void doReadData(long offset, long length) {
        // 开始读取数据
        if (!mCancelReadData.get()) {

            synchronized (this) {
                try {
                    if (mBufferFile != null) {
                        mBufferFile.seek(offset);

                        if (length > mCacheData.length) {
                            length = mCacheData.length;
                        }
                        int readSize = mBufferFile.read(mCacheData, 0, (int) length);
                        // A read of zero or fewer bytes means nothing is left at this offset, so
                        // status 5 is reported and no further chunk is requested.
                        if (readSize <= 0) {
                            native_onResourceStatus(5);
                            return;
                        }
                        length = readSize;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    native_onResourceStatus(5);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    native_onResourceStatus(5);
                }
            }
            // 填充数据
            if (!mCancelReadData.get()) {
                // The length passed on is the count read() actually returned, so a short read near
                // end of file reports only the bytes read.
                native_onResourceData(offset, mCacheData, length);
                mCurrentOffset += length;
                mCurrentReadDataSize += length;
                // Continues only while bytes are still owed, so the chain of reads stops once
                // mCurrentReadDataSize reaches mRequestedDataSize.
                if (mCurrentReadDataSize < mRequestedDataSize) {
                    mCacheManager.readCacheFile(mCurrentOffset, mRequestedDataSize - mCurrentReadDataSize);
                }
            }
        }
    }

    /**
     * 清理BufferZoneList数据
     */
    public void clearZoneList()
    {
        synchronized(this)
        {
            mBufferZoneList.clear();
        }
    }
    
    /**
     * 增加BufferZone
     * @param zone
     */
    public void addBufferZone(BufferZone zone)
    {
        synchronized(this)
        {
            mBufferZoneList.add(zone);
        }
    }
    
    /**
     * 复制BufferZonelist返回
     */
    public List<BufferZone> copyZoneList()
    {
        // Each zone is copied under the lock, because mergeZoneList later changes mEnd on the
        // shared zone objects.
        List<BufferZone> bufferZoneList = new ArrayList<BufferZone>();
        synchronized(this)
        {
            for (BufferZone zone : mBufferZoneList) {
                bufferZoneList.add(new BufferZone(zone.mStart, zone.mEnd));
            }
        }
        return bufferZoneList;
    }
    
    /**
     * 更新缓存配置文件
     */
    private void updateCacheMap()
    {
        // Marks the URL's cache file name as complete in the SharedPreferences file named by
        // VodConfig; commit writes synchronously and its result is only logged.
        if (mMediaUrl != null)
        {
            final String cacheMapName = VodConfig.getInstance().getCacheMap();
            final String key = CacheManager.getCacheFileName(mMediaUrl);
            SharedPreferences cacheMap = mContext.getSharedPreferences(cacheMapName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = cacheMap.edit();
            editor.putBoolean(key, true);
            boolean result = editor.commit();
            TLog.info(this, String.format("succeed to save cache file. result:%s\nmMediaSizeInByte:%d, %s\nmCacheSizeInByte:%d, %s\nmPlayerUID:%d",
                    result?"true":"false",mMediaSizeInByte,mMediaUrl,mCacheSizeInByte,CacheManager.getCacheFilePathByURL(mMediaUrl),mPlayerUID));
        }
    }

    /**
     * The URL is captured before the check so the message carries a copy of it even if quit clears
     * mMediaUrl afterwards; nothing is sent once the callback has been garbage collected.
     */
    private void notifyDownloadCompleted() {
        final IVodPlayer.Callback callback = mVodPlayerCallbackRef.get();
        final String url = mMediaUrl;
        if (callback != null && url != null) {
            callback.handleMessage(Message.obtain(null, 5101, new String(url)));
        }
    }

    /**
     * The total size drives the completion check, the read-to-end length and the
     * maximum-cache-length limits.
     */
    public void setMediaSizeInByte(long fileSize) {
        mMediaSizeInByte = fileSize;
    }
    
    /**
     * 创建本地缓存文件并打开，准备写入下载数据
     * 
     * @param url
     */
    private void createBufferFile(String url) {
        // Binds the first URL, or accepts only the bound one, and returns early if a file is
        // already open or the media exceeds CacheManager's maximum cache length. When the file
        // does not exist yet, CacheManager.deleteFilesAndIndex(2) runs before the directories and
        // file are created, then the file is opened for random writes.
        if (mMediaUrl == null || mMediaUrl.equals(url)) {
            if (mMediaUrl == null) {
                mMediaUrl = url;
            }
            if (mBufferFile != null) {
                TLog.info(this, "cache file was open. mPlayerUID:" + mPlayerUID);
                return;
            }

            if (mMediaSizeInByte > mCacheManager.getMaxCacheLength()) {
                return;
            }

            final String filePath = CacheManager.getCacheFilePathByURL(mMediaUrl);
            if (filePath == null) {
                TLog.error(this, "file path is null. mMediaUrl: " + mMediaUrl + "mPlayerUID: " + mPlayerUID);
                return;
            }

            File file = new File(filePath);
            try {
                if (file == null || !file.exists()) {
                    // 创建本地缓存文件夹和文件
                    // 每次创建文件前，先清理旧缓存
                    mCacheManager.deleteFilesAndIndex(2);

                    file.getParentFile().mkdirs();

                    file.createNewFile();
                    TLog.info(
                            this,
                            String.format("create cache file. size:%d, \nurl:%s\ncache:%s\nmPlayerUID:%d",
                                    mMediaSizeInByte, mMediaUrl, filePath, mPlayerUID));
                }

                mBufferFile = new RandomAccessFile(file, "rw");
            } catch (IOException e) {
                TLog.error(this, "file.createNewFile() failed. " + e.getMessage() + ",mPlayerUID:"+mPlayerUID + ", filePath" + filePath);
                e.printStackTrace();
            }
        } else {
            TLog.error(this, String.format("resource url(%s) != media url(%s) mPlayerUID:%d", url, mMediaUrl, mPlayerUID));
        }
    }
    
    /**
     * 将得到的二进制数据写在本地文件指定的位置
     * 
     * @param dataBuffer
     *            二进制数据
     * @param curPos
     *            文件起始位置
     * @return 是否写入成功
     */
    private boolean randomSaveFile(byte[] dataBuffer, long curPos) {
        // Returns false when no file is open. Once the media size exceeds the maximum cache
        // length, the cache files are deleted and the handle is dropped, so this and every later
        // chunk returns false and is not counted.
        try {
            if (mBufferFile == null) {
                TLog.error(this,"video cache mBufferFile is null,randomSaveFile exit mPlayerUID:" + mPlayerUID);
                return false;
            }
            if (mMediaSizeInByte > mCacheManager.getMaxCacheLength() && mBufferFile != null) {
                mCacheManager.deleteFilesAndIndex(1);
                mBufferFile = null;
                return false;
            }
            // 将文件拖到指定的文件位置
            if (mBufferFile != null) {
                mBufferFile.seek(curPos);
                mBufferFile.write(dataBuffer);
                return true;
            }
        } catch (FileNotFoundException e) {
            TLog.error(this,"video cache FileNotFoundException,randomSaveFile exit mPlayerUID:" + mPlayerUID);
            return false;
        } catch (IOException e) {
            TLog.error(this,"video cache IOException,randomSaveFile exit mPlayerUID:" + mPlayerUID);
            return false;
        }
        return false;
    }

    /**
     * 传入Callback弱引用
     * 
     * @param ref
     */
    public void setVodPlayerCallback(WeakReference<IVodPlayer.Callback> ref) {
        mVodPlayerCallbackRef = ref;
    }
    
    /***
     *退出，包括缓存一半的视频，停止从磁盘读写 
     */
    public void quit() {
        // An incomplete cache with a known size and at least one range has its range list saved
        // through CacheDataInfoManager under the cache file name before the file is closed and all
        // counters are cleared.
        TLog.info(this, "enter quit mPlayerUID:" + mPlayerUID);
        synchronized (this) {
            if (!mCompleteFlag && mMediaUrl != null && mMediaSizeInByte > 0 && mBufferZoneList.size() > 0) {
                CacheDataInfoManager.getInstance().saveCacheDataInfo(mBufferZoneList, mMediaSizeInByte, CacheManager.getCacheFileName(mMediaUrl));
                TLog.info(this, "save not complete cache mPlayerUID:" + mPlayerUID);
            }
            if (mBufferFile != null) {
                try {
                    mBufferFile.close();
                } catch (IOException e) {
                    TLog.error(this, "video cache releaseBufferFile exception mPlayerUID:" + mPlayerUID);
                }
                mBufferFile = null;
            }
            mBufferZoneList.clear();
            mMediaSizeInByte = 0;
            mCacheSizeInByte = 0;
        }
        // The URL and completion flag are cleared outside the lock, after the file is already
        // closed.
        mMediaUrl = null;
        mCompleteFlag = false;
        TLog.info(this, "leave quit mPlayerUID:" + mPlayerUID);
    }

    /**
     * Called with the lock held. It appends the range, sorts by start, merges, and reports
     * completion only when a single zone spans from 0 to the total size; a total size of 0 means
     * unknown, so the cache is never complete.
     */
    private boolean isFileCacheComplete(final long offset, final long end) {
        mBufferZoneList.add(new BufferZone(offset, end));

        Collections.sort(mBufferZoneList, new Comparator<BufferZone>() {
            @Override
            public int compare(BufferZone lhs, BufferZone rhs) {
                return (int)(lhs.mStart - rhs.mStart);
            }

        });
        mergeZoneList();
        if (mMediaSizeInByte != 0 && mBufferZoneList != null && mBufferZoneList.size() == 1) {
            final boolean headReached = mBufferZoneList.get(0).mStart == 0;
            final boolean tailReached = mBufferZoneList.get(0).mEnd == mMediaSizeInByte;
            return headReached && tailReached;
        } else {
            return false;
        }
    }

    /**
     * Expects the list sorted by start. Touching or overlapping zones fold into the earlier one:
     * [0,10),[10,20),[5,8) sorted gives [0,10),[5,8),[10,20), which merges to [0,20). Single-zone
     * lists are left unchanged.
     */
    private void mergeZoneList() {
        List<BufferZone> tempList = new ArrayList<BufferZone>();
        BufferZone lastZone = null;
        if (mBufferZoneList == null || mBufferZoneList.size() < 2) {
            return;
        }
        for (BufferZone zone : mBufferZoneList) {
            if (lastZone != null && lastZone.mEnd >= zone.mStart) {
                if (lastZone.mEnd < zone.mEnd) {
                    lastZone.mEnd = zone.mEnd;
                }
            } else {
                tempList.add(zone);
                lastZone = zone;
            }
        }
        mBufferZoneList = tempList;
    }

    /**
     * Passes a chunk read from the cache file to native code along with the file position it came
     * from.
     */
    private native void native_onResourceData(long pos, byte[] data, long sizeInBytes);

    /**
     * Reports a resource status to native code: this class sends 3 when the cache file cannot be
     * opened and 5 when a seek or read fails.
     */
    private native void native_onResourceStatus(int resourceStatus);
}
