/*
 * Persists, per video name, the file length and the cached byte ranges in one JSON file under the
 * configured cache directory. Every operation runs on a single-thread executor, so each save or
 * remove reads the whole file, edits the map and rewrites it without interleaving with another,
 * and a lookup queued behind a save sees that save's result. Saves and removes return at once,
 * while getCacheDataInfo blocks its caller until the lookup has run. On disk the file is one
 * object keyed by video name, each value holding video_len and a cache_data_info array of objects
 * with offset and len.
 */
package com.yy.transvod.transvod;

import android.util.JsonReader;
import android.util.JsonWriter;

import com.yy.transvod.api.VodConfig;
import com.yy.transvod.utils.TLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/***********************************************************
 * 负责 cache data info 的 持久化 存取
 ***********************************************************/
public class CacheDataInfoManager {
    /**
     * Single worker thread; all file access goes through it, which is what keeps read-modify-write
     * cycles from overlapping.
     */
    private ExecutorService executorService;
    private String mFilePath;

    public static final String CACHE_DATA_INFO_FILE = "cacheDataInfo.json";

    public static final String CACHE_DATA_INFO_VIDEO_LEN_KEY = "video_len";
    public static final String CACHE_DATA_INFO_DATA_KEY = "cache_data_info";
    public static final String CACHE_DATA_INFO_OFFSET_KEY = "offset";
    public static final String CACHE_DATA_INFO_LEN_KEY = "len";

    /**
     * Built eagerly at class load, so the cache directory is read from VodConfig once, at that
     * moment; later changes to it do not move the file.
     */
    private static CacheDataInfoManager instance = new CacheDataInfoManager(CACHE_DATA_INFO_FILE);

    private CacheDataInfoManager(String fileName) {
        String cacheDir = VodConfig.getInstance().getCacheDir();

        // The directory and file name are joined with no separator, so the cache directory must
        // already end with one for the file to land inside it.
        mFilePath = cacheDir + fileName;
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns null when the file is missing or cannot be parsed, and an empty map for a file
     * holding just an empty object; unknown keys at either level are skipped, so an entry or a
     * range may lack keys if the file lacks them.
     */
    private Map<String, Object> getJsonMap() {

        Map<String, Object> jsonMap = null;
        try {
            FileReader reader = new FileReader(mFilePath);
            JsonReader jsonReader = new JsonReader(reader);

            jsonMap = new HashMap<>();

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String filename = jsonReader.nextName();

                Map<String, Object> fileMap = new HashMap<>();

                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    if (key.equals(CACHE_DATA_INFO_VIDEO_LEN_KEY)) {
                        fileMap.put(CACHE_DATA_INFO_VIDEO_LEN_KEY, jsonReader.nextLong());
                    } else if(key.equals(CACHE_DATA_INFO_DATA_KEY)) {
                        List<Map<String, Long>> cacheDataInfoList = new ArrayList<>();
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            Map<String, Long> map = new HashMap<>();
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String dataKey = jsonReader.nextName();
                                if(dataKey.equals(CACHE_DATA_INFO_OFFSET_KEY)) {
                                    map.put(CACHE_DATA_INFO_OFFSET_KEY, jsonReader.nextLong());
                                } else if (dataKey.equals(CACHE_DATA_INFO_LEN_KEY)) {
                                    map.put(CACHE_DATA_INFO_LEN_KEY, jsonReader.nextLong());
                                } else {
                                    //skipping
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            cacheDataInfoList.add(map);
                        }
                        jsonReader.endArray();
                        fileMap.put(CACHE_DATA_INFO_DATA_KEY, cacheDataInfoList);

                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();

                jsonMap.put(filename, fileMap);
            }
            jsonReader.endObject();

            jsonReader.close();
        } catch (FileNotFoundException e) {
            TLog.info(this,"json file not found.");
            return null;
        } catch (IOException e) {
            TLog.info(this,"parse json file error");
            return null;
        }

        return jsonMap;
    }

    /**
     * Overwrites the file with the whole map, since FileWriter truncates it. Each entry must hold
     * a Long video_len and a cache_data_info list whose items all have offset and len, as these
     * are unboxed directly.
     */
    private void saveJsonMap(Map<String, Object> jsonMap) {
        try {
            FileWriter fileWriter = new FileWriter(mFilePath);
            JsonWriter jsonWriter = new JsonWriter(fileWriter);

            jsonWriter.beginObject();
            Set entrySets = jsonMap.entrySet();
            for (Object entry_ : entrySets) {
                @SuppressWarnings("unchecked")
                Map.Entry<String, Object> entry = (Map.Entry<String, Object>) entry_;
                jsonWriter.name(entry.getKey());
                jsonWriter.beginObject();

                @SuppressWarnings("unchecked")
                Map<String, Object> fileMap = (Map<String, Object>)entry.getValue();

                jsonWriter.name(CACHE_DATA_INFO_VIDEO_LEN_KEY).value(((Long)fileMap.get(CACHE_DATA_INFO_VIDEO_LEN_KEY)).longValue());
                jsonWriter.name(CACHE_DATA_INFO_DATA_KEY);
                jsonWriter.beginArray();
                @SuppressWarnings("unchecked")
                List<Map<String, Long>> cacheDataInfoList = (List<Map<String, Long>>) fileMap.get(CACHE_DATA_INFO_DATA_KEY);
                for (Object dataObject : cacheDataInfoList) {
                    @SuppressWarnings("unchecked")
                    Map<String, Long> dataMap = (Map<String, Long>)dataObject;
                    jsonWriter.beginObject();
                    jsonWriter.name(CACHE_DATA_INFO_OFFSET_KEY).value(dataMap.get(CACHE_DATA_INFO_OFFSET_KEY).longValue());
                    jsonWriter.name(CACHE_DATA_INFO_LEN_KEY).value(dataMap.get(CACHE_DATA_INFO_LEN_KEY).longValue());
                    jsonWriter.endObject();
                }
                jsonWriter.endArray();

                jsonWriter.endObject();
            }
            jsonWriter.endObject();

            jsonWriter.close();
        } catch (IOException e) {
            TLog.error(this, "json file write io error.");
        }
    }

    /**
     * 获取单例
     */
    public static CacheDataInfoManager getInstance() {
        return instance;
    }

    /**
     * 存储本次cache data info结果
     */
    public void saveCacheDataInfo(final List<BufferZone> bufferZoneList, final long videoLen, final String videoName) {

        // The map is built on the calling thread so only the file work is deferred; a range with
        // mStart 100 and mEnd 350 is stored as offset 100, len 250.
        final Map<String, Object> cacheMap = new HashMap<>();

        cacheMap.put("video_len", videoLen);

        List<Map<String, Long>> cacheDataInfoList = new ArrayList<>();
        for (BufferZone bz : bufferZoneList) {
            Map<String, Long> map = new HashMap<>();
            map.put("offset", bz.mStart);
            map.put("len", bz.mEnd - bz.mStart);

            cacheDataInfoList.add(map);
        }
        cacheMap.put(CACHE_DATA_INFO_DATA_KEY, cacheDataInfoList);

        final CacheDataInfoManager self = this;
        // Queued rather than run inline, so the caller does not wait for disk I/O; an existing
        // entry for the same name is replaced, and a missing or unreadable file starts a fresh
        // map.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // 每次都重新写入整个json文件
                Map<String, Object> jsonMap = self.getJsonMap();
                if (jsonMap == null) {
                    jsonMap = new HashMap<>();
                }
                jsonMap.put(videoName, cacheMap);

                self.saveJsonMap(jsonMap);
                TLog.info(this,"save cache data info, video name:" + videoName);
            }
        });
    }

    /**
     * 获取本次cache data info结果
     */
    public Map<String, Object> getCacheDataInfo(final String videoName) {
        Map<String, Object> fileMap = null;
        try {
            // Waits on the executor's result, so it returns only after every save or remove queued
            // before it has run; null means no file, a parse failure, no entry for the name, or an
            // interrupted or failed wait.
            fileMap = (Map<String, Object>) executorService.submit(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    Map<String, Object> jsonMap = getJsonMap();
                    return jsonMap == null ? null : jsonMap.get(videoName);
                }
            }).get();
        } catch (InterruptedException | ExecutionException e) {
            TLog.error(this,"get cache data info error");
        }

        return fileMap;
    }

    /**
     * 删除单个视频的cache data info
     */
    public void removeCacheDataInfo(final String videoName) {
        final CacheDataInfoManager self = this;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> jsonMap = getJsonMap();
                // If the file is missing or unreadable nothing is written, so an absent file is
                // not recreated just to remove an entry.
                if (jsonMap != null) {
                    jsonMap.remove(videoName);
                    TLog.info(this,"remove cache data info, video name:" + videoName);

                    self.saveJsonMap(jsonMap);
                }
            }
        });
    }

    /**
     * 删除json文件
     */
    public void removeJsonFile() {
        // Queued like the other writes, so saves already pending run first and their file is then
        // deleted; saves queued later create it again.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                TLog.info(this,"remove cache data info, json file.");
                File file = new File(mFilePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }
}
