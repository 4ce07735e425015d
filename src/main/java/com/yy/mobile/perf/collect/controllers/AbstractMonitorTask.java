/*
 * Base for one measurement task bound to a business key. It holds its own copy of the config
 * entries, a listener for end and cancel, and separate listeners for one-off watches and overflow
 * watches. Subclasses implement start, end and watch and report through those listeners. cancle
 * sets a volatile flag that subclass code checks, so work already queued can stop reporting.
 */
package com.yy.mobile.perf.collect.controllers;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.log.Log;

import java.util.HashMap;

/**
 * This class is abstract class for subclasses that use the Template pattern.
 * 
 * 
 */
abstract class AbstractMonitorTask {
	/**
	 * A null or empty config leaves the map empty. Entries are copied into the task's own map, so
	 * adding or removing entries later in the caller's map does not change the task.
	 */
	public AbstractMonitorTask(String bussiness, HashMap<String, String> config) {
		this.mBussiness = bussiness;
		if (null != config && config.size() > 0) {
			mPerfMonitorConfig.putAll(config);
		}
	}

	public void setMonitorTaskListener(IMonitorListener listener) {
		this.mListener = listener;
	}

	public void setWatchListener(IWatchListener listener) {
		this.mWatchListener = listener;
	}

	public void setWatchOverFlowListener(IWatchOverFlowListener listener) {
		this.mWatchOverFlowListener = listener;
	}

	protected String getConfigValue(String key) {
		return mPerfMonitorConfig.get(key);
	}
	
	
	public abstract void start();

	public abstract void end();

	/**
	 * Reports the cancel with a null result. Nothing guards against repeats, so each call notifies
	 * the listener again.
	 */
	public void cancle() {
		mCancled = true;
		if (null != mListener) {
			mListener.onTaskCancled(mBussiness, mPerfMonitorConfig, null);
		}
	}

	public abstract void watch();

	/**
	 * By default this only logs the config in debuggable builds and never calls
	 * mWatchOverFlowListener, unless a subclass overrides it.
	 */
	public void watchOverFlow(){
		if (Utils.isApkDebugable() && mPerfMonitorConfig != null) {
			Log.d("mPerfMonitorConfig", "mPerfMonitorConfig:" + mPerfMonitorConfig.toString());
		}
	}

	protected IMonitorListener mListener;
	protected IWatchListener mWatchListener;
	protected IWatchOverFlowListener mWatchOverFlowListener;
	protected final HashMap<String, String> mPerfMonitorConfig = new HashMap<String, String>();
	protected volatile boolean mCancled = false;
	public String mBussiness;//caution:access outside

	public interface IMonitorListener {
		public void onTaskEnded(final String bussiness,
				final HashMap<String, String> config,
				final HashMap<String, String> result);

		public void onTaskCancled(final String bussiness,
				final HashMap<String, String> config,
				final HashMap<String, String> result);
	}

	public interface IWatchListener {
		public void onWatchEnded(final String bussiness,
				final HashMap<String, String> config,
				final HashMap<String, String> result);
	}

	public interface IWatchOverFlowListener {
		void onWatchOverFlowEnded(String bussiness,
								  final HashMap<String, String> config,
								  final HashMap<String, String> result);
	}
}
