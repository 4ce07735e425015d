/*
 * Measures how many network bytes this app's UID sent and received between a start() and an end()
 * call. FlowController only builds FlowMonitorTask instances under the name "flow". Each task
 * takes a counter snapshot on its queue executor at start(). end() queues a second snapshot,
 * subtracts the first, and hands the differences to the collect listener. Snapshots come from the
 * TrafficStats per-UID counters, or from the tcp_rcv and tcp_snd files under /proc/uid_stat when
 * TrafficStats gives a negative receive count.
 */
package com.yy.mobile.perf.collect.controllers;

import android.net.TrafficStats;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

class FlowController extends AbstractPerfController {
    private static final String TAG = "FlowController";

    public FlowController(ICollectListener listener) {
        super("flow", listener);
    }

    @Override
    public AbstractMonitorTask createMonitorTask(String bussiness, HashMap<String, String> perfConfig) {
        return new FlowMonitorTask(bussiness, perfConfig);
    }

    private static class FlowMonitorTask extends AbstractMonitorTask {
        /**
         * Holds the counters captured by start(). It stays null until the queued snapshot has run;
         * if it is still null when end() runs, the listener gets a null result.
         */
        private volatile FlowInfo mStartFlowInfo;

        public FlowMonitorTask(String bussiness, HashMap<String, String> perfConfig) {
            super(bussiness, perfConfig);
        }

        private volatile IQueueTaskExecutor mQueueTaskExecutor;

        /**
         * Created on first use and then reused, so start() and end() of one task submit to the
         * same executor.
         */
        private IQueueTaskExecutor getQueueTaskExecutor() {
            if (null == mQueueTaskExecutor) {
                mQueueTaskExecutor = PerfTaskExecutor.instance().createAQueueExcuter();
            }
            return mQueueTaskExecutor;
        }

        @Override
        public void start() {
            // Resetting the cancel flag lets a cancelled task be started again, since end() and
            // its queued runnable both check it.
            mCancled = false;
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    mStartFlowInfo = getFlowInfo();
                }
            }, 0);
        }

        @Override
        public void end() {
            if (mCancled) {
                return;
            }
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    // Checked again on the queue because a cancel can arrive after end() submitted
                    // this runnable; a cancelled task never calls onTaskEnded.
                    if (mCancled) {
                        return;
                    }
                    HashMap<String, String> result = null;
                    if (mStartFlowInfo != null) {
                        FlowInfo endFlowInfo = getFlowInfo();
                        // Example: start rx 1000 and tx 200, end rx 1500 and tx 300 give
                        // totalBytes 600, rxBytes 500 and txBytes 100.
                        long totalBytes = (endFlowInfo.rxBytes + endFlowInfo.txBytes) - (mStartFlowInfo.txBytes + mStartFlowInfo.rxBytes);
                        long txBytes = endFlowInfo.txBytes - mStartFlowInfo.txBytes;
                        long rxBytes = endFlowInfo.rxBytes - mStartFlowInfo.rxBytes;

                        // A negative total drops the whole result, but the listener is still
                        // called with null. This happens, for example, when the start snapshot
                        // came from TrafficStats and the end one fell back to zeros.
                        if (totalBytes >= 0) {
                            result = new HashMap<String, String>(5);
                            result.put(ResultDef.FlowInfoDef.TOTAL_BYTES_ADD, String.valueOf(totalBytes));
                            result.put(ResultDef.FlowInfoDef.RX_BYTES_ADD, String.valueOf(rxBytes));
                            result.put(ResultDef.FlowInfoDef.TX_BYTES_ADD, String.valueOf(txBytes));
                        }
                    }
                    if (mListener != null && !mCancled) {
                        mListener.onTaskEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                }
            }, 0);
        }

        @Override
        public void watch() {
            // Flow has no instant reading, so a watch request is answered at once with a null
            // result.
            if (mWatchListener != null) {
                mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, null);
            }
        }

        private static class FlowInfo {
            long rxBytes;
            long txBytes;
        }

        /**
         * TrafficStats returns a negative value when per-UID stats are unsupported. Only rxBytes
         * is tested, and on fallback both fields come from the file reader.
         */
        public FlowInfo getFlowInfo() {
            FlowInfo flowInfo = new FlowInfo();
            int myUid = android.os.Process.myUid();
            flowInfo.txBytes = TrafficStats.getUidTxBytes(myUid);
            flowInfo.rxBytes = TrafficStats.getUidRxBytes(myUid);

            if (flowInfo.rxBytes < 0) { // fall back to reading /proc/uid_stat.
                flowInfo = getFlowInfoByReadFile(myUid);
            }
            if (Utils.isApkDebugable()) {
                Log.d(TAG, "txBytes:" + flowInfo.txBytes + " rxBytes:" + flowInfo.rxBytes);
            }
            return flowInfo;
        }

        /**
         * Returns zeros in three cases: /proc/uid_stat cannot be listed, it has no entry named by
         * the UID, or its files cannot be read. Otherwise each field holds the number on the first
         * line of the matching file.
         */
        private FlowInfo getFlowInfoByReadFile(int myUid) {
            FlowInfo flowInfo = new FlowInfo();
            File dir = new File("/proc/uid_stat/");
            String[] children = dir.list();
            if (children == null) {
                return flowInfo;
            }

            StringBuffer allChilds = new StringBuffer();
            for (int index = 0; index < children.length; index++) {
                allChilds.append(children[index]);
                allChilds.append("   ");
            }
            boolean isIn = Arrays.asList(children).contains(String.valueOf(myUid));
            if (isIn) {
                String textReceived = "0";
                String textSend = "0";
                File uidFileDir = new File("/proc/uid_stat/" + String.valueOf(myUid));
                File rcv = new File(uidFileDir, "tcp_rcv");
                File snd = new File(uidFileDir, "tcp_snd");

                BufferedReader rcvBr = null;
                BufferedReader sndBr = null;
                // Both readers are opened before either line is read, so a missing tcp_snd throws
                // before tcp_rcv is read and both texts stay "0".
                try {
                    rcvBr = new BufferedReader(new FileReader(rcv));
                    sndBr = new BufferedReader(new FileReader(snd));

                    textReceived = rcvBr.readLine();
                    if (textReceived == null) {
                        textReceived = "0";
                    }

                    textSend = sndBr.readLine();
                    if (textSend == null) {
                        textSend = "0";
                    }
                } catch (IOException e) {
                    Log.d(TAG, e, "");
                } finally {
                    if (rcvBr != null) {
                        try {
                            rcvBr.close();
                        } catch (IOException e) {
                        }
                    }
                    if (sndBr != null) {
                        try {
                            sndBr.close();
                        } catch (IOException e) {
                        }
                    }
                }
                try {
                    // The file values are in bytes, the same unit as TrafficStats. Example: 4096 in
                    // tcp_rcv gives rxBytes 4096.
                    flowInfo.rxBytes = Long.valueOf(textReceived);
                    flowInfo.txBytes = Long.valueOf(textSend);
                } catch (Throwable e) {
                    Log.d(TAG, e, "data error textReceived:" + textReceived);
                }
            }
            return flowInfo;
        }
    }
}
