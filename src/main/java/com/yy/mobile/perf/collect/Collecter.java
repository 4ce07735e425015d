/*
 * Sends performance-monitoring requests for named businesses to one controller per performance
 * type and turns the controllers' results into HiidoSDK reports. The constructor stores the
 * application, app id and version in EnvSettings, and every call then goes to a single
 * NormalCollecter. Each request carries a map from performance type to that type's config. For
 * each type, a controller is looked up, or built by Factory and kept for reuse, and told to start,
 * watch or watch for overflow. Controllers call back through ICollectListener. Ended monitors and
 * watches are reported using the scode from the business's Item, and overflows go to the one
 * listener set by catchOverFlow.
 */
package com.yy.mobile.perf.collect;

import android.app.Application;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.perf.collect.controllers.AbstractPerfController;
import com.yy.mobile.perf.collect.controllers.Factory;
import com.yy.mobile.perf.log.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Collecter {
    private NormalCollecter mNormalCollecter;

    /**
     * Writes the static EnvSettings fields, so building a second Collecter overwrites them for
     * every reader.
     */
    public Collecter(Application application, String appId, String version) {
        EnvSettings.sAppId = appId;
        EnvSettings.sVersion = version;
        EnvSettings.sApplication = application;
        mNormalCollecter = new NormalCollecter();
    }

    /**
     * Receives overflow results from any controller asked to monitor overflow. Only the listener
     * from the most recent catchOverFlow call is kept.
     */
    public interface IOverFlowListener {
        void onOverFlowCatched(String perftype, HashMap<String, String> perfmontiorconfig, HashMap<String, String> results);
    }

    /**
     * @param scode           业务id
     * @param businessName    业务名称
     * @param perfConfigs     监控性能指标配置
     * @param detailStatItems 记录的详细数据配置
     */
    public void startMonitor(int scode, String businessName, HashMap<String, HashMap<String, String>> perfConfigs, HashMap<String, String> detailStatItems) {
        mNormalCollecter.startMonitor(scode, businessName, perfConfigs, detailStatItems);
    }

    public void endMonitor(String businessName) {
        mNormalCollecter.endMonitor(businessName);
    }

    public void cancleMonitor(String businessName) {
        // A cancelled business is removed from the active map without being moved to the ended
        // map, so its results are not reported.
        mNormalCollecter.cancleMonitor(businessName);
    }

    public void watch(int scode, String businessName, HashMap<String, HashMap<String, String>> perfConfigs, HashMap<String, String> detailStatItems) {
        mNormalCollecter.watch(scode, businessName, perfConfigs, detailStatItems);
    }

    public void catchOverFlow(IOverFlowListener listener, HashMap<String, HashMap<String, String>> perfConfigs) {
        mNormalCollecter.monitorOverFlow(listener, perfConfigs);
    }

    public void cancleCatchOverFlow() {
        mNormalCollecter.cancleMonitorOverFlow();
    }

    /**
     * Keeps three maps from business name to Item: active monitors, ended monitors whose results
     * may still arrive, and watches. Each of these maps, and the controller list, is locked on
     * itself whenever it is changed.
     */
    private static class NormalCollecter implements AbstractPerfController.ICollectListener {

        private static final String TAG = "NormalCollecter";

        /**
         * Holds one controller per performance type, shared by every business, matched by getType
         * and added the first time it is needed.
         */
        private final ArrayList<AbstractPerfController> mControllers = new ArrayList<AbstractPerfController>();
        private HashMap<String, Item> mWatchBussinessStats = new HashMap<String, Item>();

        private HashMap<String, Item> mMonitorBussinessStats = new HashMap<String, Item>();

        /**
         * endMonitor fills this map so that onMonitorEnded can still find the scode after the
         * business has left the active map.
         */
        private HashMap<String, Item> mMonitorEndedBussinessStats = new HashMap<String, Item>();

        /**
         * volatile so that callbacks on other threads see the listener stored by monitorOverFlow
         * without taking a lock.
         */
        private volatile IOverFlowListener mOverFlowListener;

        public void startMonitor(int scode, String businessName, HashMap<String, HashMap<String, String>> perfConfigs, HashMap<String, String> detailStatItems) {
            // A null or empty name or config map returns at once, so no Item is stored and no
            // controller is touched.
            if (businessName == null || businessName.length() == 0 || perfConfigs == null || perfConfigs.size() == 0) {
                return;
            }
            Item item = new Item(scode, businessName, perfConfigs, detailStatItems);
            // 先取消之前的监控
            cancleMonitor(businessName);
            // The new Item is stored only after the cancel, because cancleMonitor removes this map
            // entry. Storing it first would lose it. The cancel also stops the previous run's
            // controllers for this business.
            synchronized (mMonitorBussinessStats) {
                mMonitorBussinessStats.put(businessName, item);
            }
            Iterator<String> perfitems = perfConfigs.keySet().iterator();
            String perfitem = null;
            AbstractPerfController controller = null;
            HashMap<String, String> monitorconfig = null;
            while (perfitems.hasNext()) {
                perfitem = perfitems.next();
                controller = getController(perfitem);
                // Performance types that Factory does not know come back null and are skipped, so
                // the other types in the same request still start.
                if (controller != null) {
                    monitorconfig = perfConfigs.get(perfitem);
                    controller.startMonitor(businessName, monitorconfig);
                }
            }
        }

        /**
         * A null type gives null. Otherwise the list is searched under its lock. On a miss,
         * Factory builds a controller with this object as its listener, and it is appended so
         * later requests reuse it.
         */
        private AbstractPerfController getController(String perfType) {
            if (perfType == null) {
                return null;
            }
            AbstractPerfController controller = null;
            synchronized (mControllers) {
                if (mControllers.size() > 0) {
                    for (AbstractPerfController item : mControllers) {
                        if (Utils.equal(item.getType(), perfType)) {
                            controller = item;
                            break;
                        }
                    }
                }
            }
            if (controller == null) {
                controller = Factory.createController(perfType, this);
                if (controller != null) {
                    synchronized (mControllers) {
                        mControllers.add(controller);
                    }
                }
            }
            return controller;
        }


        public void endMonitor(String businessName) {
            // The Item moves to the ended map before the controllers are told to end. Results a
            // controller delivers during its endMonitor call can therefore already find it.
            Item item = mMonitorBussinessStats.get(businessName);
            synchronized (mMonitorBussinessStats) {
                mMonitorBussinessStats.remove(businessName);
            }
            if (item != null) {
                synchronized (mMonitorEndedBussinessStats) {
                    mMonitorEndedBussinessStats.put(businessName, item);
                }
            }
            synchronized (mControllers) {
                // Every controller is told, including ones this business never used. A null name
                // skips this step, but the map updates above still run.
                if (businessName != null && mControllers.size() > 0) {
                    for (AbstractPerfController controller : mControllers) {
                        controller.endMonitor(businessName);
                    }
                }
            }
        }

        public void cancleMonitor(String businessName) {
            synchronized (mMonitorBussinessStats) {
                mMonitorBussinessStats.remove(businessName);
            }
            synchronized (mControllers) {
                if (businessName != null && mControllers.size() > 0) {
                    for (AbstractPerfController controller : mControllers) {
                        controller.cancleMonitor(businessName);
                    }
                }
            }
        }

        /**
         * Unlike startMonitor, an earlier watch for the same business is not cancelled; its Item
         * is simply replaced.
         */
        public void watch(int scode, String businessName, HashMap<String, HashMap<String, String>> perfConfigs, HashMap<String, String> detailStatItems) {
            if (businessName == null || businessName.length() == 0 || perfConfigs == null || perfConfigs.size() == 0) {
                return;
            }
            Item item = new Item(scode, businessName, perfConfigs, detailStatItems);
            synchronized (mWatchBussinessStats) {
                mWatchBussinessStats.put(businessName, item);
            }
            Iterator<String> perfitems = perfConfigs.keySet().iterator();
            String perfitem = null;
            AbstractPerfController controller = null;
            HashMap<String, String> monitorconfig = null;
            while (perfitems.hasNext()) {
                perfitem = perfitems.next();
                controller = getController(perfitem);
                if (controller != null) {
                    monitorconfig = perfConfigs.get(perfitem);
                    controller.watch(businessName, monitorconfig);
                }
            }
        }

        public void monitorOverFlow(IOverFlowListener listener, HashMap<String, HashMap<String, String>> perfConfigs) {
            if (perfConfigs == null || perfConfigs.size() == 0) {
                return;
            }

            // A null listener returns before any controller is configured, and the earlier
            // listener stays in place.
            if (listener == null) {
                return;
            }
            // Replaces any earlier listener for all controllers, including those configured by an
            // earlier call.
            mOverFlowListener = listener;
            Iterator<String> perfitems = perfConfigs.keySet().iterator();
            String perfitem = null;
            AbstractPerfController controller = null;
            HashMap<String, String> monitorconfig = null;
            while (perfitems.hasNext()) {
                perfitem = perfitems.next();
                controller = getController(perfitem);
                if (controller != null) {
                    monitorconfig = perfConfigs.get(perfitem);
                    controller.monitorOverFlow(monitorconfig);
                }
            }
        }

        /**
         * Tells every known controller to stop watching for overflow. The stored listener is left
         * as it is.
         */
        public void cancleMonitorOverFlow() {
            synchronized (mControllers) {
                if (mControllers.size() > 0) {
                    for (AbstractPerfController controller : mControllers) {
                        controller.cancleMonitorOverFlow();
                    }
                }
            }
        }

        @Override
        public void onMonitorStarted(String perftype, String businessName, HashMap<String, String> perfMonitorConfig) {
            // The log text is built only when the app is debuggable.
            if (Utils.isApkDebugable()) {
                StringBuilder builder = new StringBuilder();
                builder.append("onMonitorStarted").append(" perfType:").append(perftype).append(" bussiness:").append(businessName)
                        .append(" perfMonitorConfig:").append(perfMonitorConfig != null ? perfMonitorConfig.toString() : "null");
                Log.d(TAG, builder.toString());
            }
        }

        @Override
        public void onMonitorCancled(String perfType, String businessName, HashMap<String, String> perfMonitorConfig) {
            if (Utils.isApkDebugable()) {
                StringBuilder builder = new StringBuilder();
                builder.append("onMonitorCancled").append(" perfType:").append(perfType).append(" bussiness:").append(businessName)
                        .append(" perfMonitorConfig:").append(perfMonitorConfig != null ? perfMonitorConfig.toString() : "null");
                Log.d(TAG, builder.toString());
            }
        }

        @Override
        public void onMonitorEnded(String perfType, String businessName, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results) {
            if (Utils.isApkDebugable()) {
                StringBuilder builder = new StringBuilder();
                builder.append("onMonitorEnded").append(" perfType:").append(perfType).append(" bussiness:").append(businessName)
                        .append(" results:").append(results != null ? results.toString() : "null")
                        .append(" perfMonitorConfig:").append(perfMonitorConfig != null ? perfMonitorConfig.toString() : "null");
                Log.d(TAG, builder.toString());
            }
            // Nothing is reported for a business that has no Item in the ended map.
            Item item = mMonitorEndedBussinessStats.get(businessName);
            if (item != null) {
                MetricsStatHelper.addMonitorStat(item.scode, perfType, businessName, perfMonitorConfig, results, item.statMap);
            }
        }

        @Override
        public void onOverFlowCatched(String perfType, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results) {
            if (mOverFlowListener != null) {
                mOverFlowListener.onOverFlowCatched(perfType, perfMonitorConfig, results);
            }
        }

        @Override
        public void onWatchEnded(String perfType, String businessName, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results) {
            if (Utils.isApkDebugable()) {
                StringBuilder builder = new StringBuilder();
                builder.append("onWatchEnded").append(" perfType:").append(perfType).append(" bussiness:").append(businessName)
                        .append(" results:").append(results != null ? results.toString() : "null")
                        .append(" perfMonitorConfig:").append(perfMonitorConfig != null ? perfMonitorConfig.toString() : "null");
                Log.d(TAG, builder.toString());
            }
            Item item = mWatchBussinessStats.get(businessName);
            MetricsStatHelper.addWatchStat(item.scode, perfType, businessName, perfMonitorConfig, results, item != null ? item.statMap : null);
        }

        /**
         * Monitor results and watch results both go through addStat and are reported the same way.
         */
        private static class MetricsStatHelper {
            public static void addMonitorStat(int scode, String perfType, String businessName, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results, HashMap<String, String> statMap) {
                addStat(scode, perfType, businessName, perfMonitorConfig, results, statMap);
            }

            public static void addWatchStat(int scode, String perfType, String businessName, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results, HashMap<String, String> statMap) {
                addStat(scode, perfType, businessName, perfMonitorConfig, results, statMap);
            }

            private static void addStat(int scode, String perfType, String businessName, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results, HashMap<String, String> statMap) {
                // Null or empty results report nothing.
                if (results == null || results.size() <= 0) {
                    return;
                }
                String data = null;
                // Each known type has one result key whose number is reported: cpu uses "usp",
                // flow uses "tlbytes", and memory and threads use "num". Any other type leaves
                // data null.
                if (Utils.equal(perfType, ConfigDef.PerfDef.CPU)) {
                    data = results.get("usp");
                } else if (Utils.equal(perfType, ConfigDef.PerfDef.FLOW)) {
                    data = results.get("tlbytes");
                } else if (Utils.equal(perfType, ConfigDef.PerfDef.MEMORY)) {
                    data = results.get("num");
                } else if (Utils.equal(perfType, ConfigDef.PerfDef.THREADS)) {
                    data = results.get("num");
                }

                // -1 means no value: a missing key, an empty string or a parse failure all leave
                // it at -1, as does a parsed -1, and none of these is reported. Example: memory
                // with num = "42" reports 42, while num = "4.2" throws, is logged and sends
                // nothing.
                long datal = -1;
                if (data != null && data.length() > 0) {
                    try {
                        datal = Long.valueOf(data);
                    } catch (Exception e) {
                        Log.e("MetricsStatHelper", e, "data error!");
                    }
                }
                if (datal != -1) {
                    Log.d("MetricsStatHelper", "scode:" + scode + " addStat business:" + businessName + " perfType:" + perfType + " value:" + datal);
                    HiidoSDK.instance().reportSrcData(scode, businessName, perfType, datal, null);
                }
            }
        }


        /**
         * Keeps the scode a business was started with, so callbacks that carry only the business
         * name can report under the right scode.
         */
        private static class Item {
            public int scode;
            public String bussiness;
            public HashMap<String, HashMap<String, String>> perfConfigs;
            public HashMap<String, String> statMap;

            public Item(int scode, String bussiness, HashMap<String, HashMap<String, String>> perfConfigs,
                        HashMap<String, String> statMap) {
                this.scode = scode;
                this.bussiness = bussiness;
                this.perfConfigs = perfConfigs;
                this.statMap = statMap;
            }
        }

    }
}
