/*
 * Measures CPU usage by reading the jiffy counters in /proc/stat on an executor taken from
 * PerfTaskExecutor. A monitor task takes one snapshot at start and another at end, then reports
 * the busy share of the elapsed jiffies as a percentage under "usp". watch reports the busy share
 * since boot from a single snapshot. start and end post their jobs to the same lazily created
 * executor for the task.
 */
package com.yy.mobile.perf.collect.controllers;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CPUController extends AbstractPerfController {
	private static final String TAG = "CPUController";

	public CPUController(ICollectListener listener) {
		super("cpu", listener);
	}

	@Override
	public AbstractMonitorTask createMonitorTask(String bussiness,
			HashMap<String, String> config) {
		AbstractMonitorTask lTask = new CPUMonitorTask(bussiness, config);
		return lTask;
	}

	private static class CPUMonitorTask extends AbstractMonitorTask {
		private volatile CPUInfo mStartCpuInfo;
		private volatile IQueueTaskExecutor mQueueTaskExecutor;

		public CPUMonitorTask(String bussiness, HashMap<String, String> config) {
			super(bussiness, config);
		}

		/**
		 * Created on first use and then reused, so start, end and watch of one task share it.
		 */
		private IQueueTaskExecutor getQueueTaskExecutor() {
			if (mQueueTaskExecutor == null) {
				mQueueTaskExecutor = PerfTaskExecutor.instance()
						.createAQueueExcuter();
			}
			return mQueueTaskExecutor;
		}

		@Override
		public void start() {
			// Clears an earlier cancel so that a task that is started again can report.
			mCancled = false;
			getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
				@Override
				public void run() {
					mStartCpuInfo = getCPUInfo();
				}
			}, 0);
		}

		@Override
		public void end() {
			if (!mCancled) {
				getQueueTaskExecutor().execute(
						new PerfTaskExecutor.RunnableEx() {
							@Override
							public void run() {
								// Checked again on the executor thread, because a cancel may
								// arrive after the job was posted.
								if (mCancled) {
									return;
								}
								CPUInfo lInfo = getCPUInfo();
								HashMap<String, String> lResult = null;
								// If either snapshot is missing, for example because the start job
								// was cancelled mid-read, the listener still receives a null
								// result.
								if (mStartCpuInfo != null && lInfo != null) {
									int lVal = -1;
									// Gives -1 when a total is zero or unchanged, which avoids
									// dividing by zero. Example: a start total of 1000 with 600
									// idle and an end total of 1200 with 700 idle give busy 500 -
									// 400 = 100, so 100 * 100 / 200 = 50.
									if (mStartCpuInfo.totalJiffies > 0
											&& lInfo.totalJiffies > 0
											&& lInfo.totalJiffies != mStartCpuInfo.totalJiffies) {
										lVal = (int) ((lInfo.totalJiffies - lInfo.totalIdle - (mStartCpuInfo.totalJiffies - mStartCpuInfo.totalIdle))
												* 100
												/ (lInfo.totalJiffies - mStartCpuInfo.totalJiffies));
									}
									lResult = new HashMap<String, String>(5);
									lResult.put("usp", String.valueOf(lVal));
								}
								if (mListener != null && !mCancled) {
									mListener.onTaskEnded(mBussiness,
											mPerfMonitorConfig, lResult);
								}
							}
						}, 0);
			}
		}

		@Override
		public void watch() {
			getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
				@Override
				public void run() {
					CPUInfo lCurCpuInfo = getCPUInfo();
					if (null == lCurCpuInfo) {
						if (mWatchListener != null) {
							mWatchListener.onWatchEnded(mBussiness,
									mPerfMonitorConfig, null);
						}
						return;
					}

					int lVal = -1;
					// Uses cumulative counters only. Example: a total of 2000 with 1500 idle gives
					// (2000 - 1500) * 100 / 2000 = 25.
					if (lCurCpuInfo.totalJiffies > 0) {
						lVal = (int) ((lCurCpuInfo.totalJiffies - lCurCpuInfo.totalIdle)
								* 100 / lCurCpuInfo.totalJiffies);
					}
					HashMap<String, String> lResult = new HashMap<String, String>(
							5);
					lResult.put("usp", String.valueOf(lVal));
					if (mWatchListener != null) {
						mWatchListener.onWatchEnded(mBussiness,
								mPerfMonitorConfig, lResult);
					}
				}
			}, 0);
		}

		public CPUInfo getCPUInfo() {
			CPUInfo lCpuInfo = new CPUInfo();
			// Matches numbers that follow a space, so a digit inside a label such as "cpu0" is not
			// counted.
			final Pattern p = Pattern.compile(" [0-9]+");
			BufferedReader lBufReader = null;
			try {
				FileReader lFReader = new FileReader("/proc/stat");
				lBufReader = new BufferedReader(lFReader, 8 * 1024);
				String lLine = null;
				while ((lLine = lBufReader.readLine()) != null) {
					// A cancel during reading discards the partial totals and returns null.
					if (mCancled) {
						lCpuInfo = null;
						break;
					}
					String lSmLine = lLine.toLowerCase();
					// Both the aggregate "cpu" line and every per-core line match here. cpuNum
					// counts all of them, and the jiffy totals add up all of them.
					if (lSmLine.startsWith("cpu")) {
						lCpuInfo.cpuNum += 1;
						final Matcher m = p.matcher(lLine);
						// the fourth value on a cpu line is the idle time
						int lIndex = 0;
						long lVal = 0;
						while (m.find()) {
							try {
								lVal = Long.parseLong(m.group(0).trim());
								lCpuInfo.totalJiffies += lVal;
								if (lIndex == 3) {
									lCpuInfo.totalIdle += lVal;
								}
								lIndex++;
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
				}
			} catch (final IOException e) {
				Log.d(TAG, "get CPU info error:", e);
			} finally {
				if (lBufReader != null) {
					try {
						lBufReader.close();
					} catch (final IOException e) {
						Log.d(TAG, "get CPU info error2:", e);
					}
				}
			}
			if (Utils.isApkDebugable() && lCpuInfo != null) {
				Log.d("CpuController", "totalJiffies:" + lCpuInfo.totalJiffies
						+ " totalIdle:" + lCpuInfo.totalIdle + " cpunum:"
						+ lCpuInfo.cpuNum);
			}
			return lCpuInfo;
		}

		/**
		 * The jiffy totals are longs so they hold the counters on devices with long uptime.
		 */
		private static class CPUInfo {
			int cpuNum;
			long totalJiffies;
			long totalIdle;
		}
	}
}
