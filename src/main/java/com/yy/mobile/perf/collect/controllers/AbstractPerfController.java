/*
 * Runs the monitor tasks of one performance type, keyed by business name, and forwards their
 * callbacks to one ICollectListener, tagged with the type. Subclasses supply tasks through
 * createMonitorTask. startMonitor, endMonitor and cancleMonitor drive the tasks kept in mTasks.
 * watch runs a one-off task that is not tracked, and monitorOverFlow keeps at most one overflow
 * task in mOverFlowTask. Task callbacks reach the on...Task... methods, which forward to the
 * listener only when one is set.
 */
package com.yy.mobile.perf.collect.controllers;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class is template class to provide common method to handle request.
 * 
 * 
 */
public abstract class AbstractPerfController {

	public AbstractPerfController(String perfType, ICollectListener listener) {
		this.mPerfType = perfType;
		this.mMonitorListener = listener;
	}

	public void setListener(ICollectListener listener) {
		this.mMonitorListener = listener;
	}

	/**
	 * Allows one task per business: an existing task is cancelled, which fires its cancel
	 * callback, and then replaced. A null business throws, because ConcurrentHashMap rejects null
	 * keys. The task is registered before start, so an early endMonitor can find it.
	 * onMonitorStarted fires after start() returns.
	 */
	public void startMonitor(String bussiness, HashMap<String, String> config) {
		//cacel previous if exists
		AbstractMonitorTask lTask = mTasks.get(bussiness);
		if(null != lTask){
			lTask.cancle();
			mTasks.remove(bussiness);
		}
		lTask = createMonitorTask(bussiness, config);
		// A listener already set by createMonitorTask is kept; only a task without one is wired to
		// this controller's callbacks.
		if(lTask.mListener == null){
			AbstractMonitorTask.IMonitorListener lListener = new AbstractMonitorTask.IMonitorListener() {
				@Override
				public void onTaskEnded(final String bussiness,
						final HashMap<String, String> config,
						final HashMap<String, String> result) {
					AbstractPerfController.this.onMonitorTaskEnded(bussiness, config, result);
				}

				@Override
				public void onTaskCancled(final String bussiness,
						final HashMap<String, String> config,
						final HashMap<String, String> result) {
					AbstractPerfController.this.onMonitorTaskCancled(bussiness, config, result);
				}
				};
			lTask.setMonitorTaskListener(lListener);
		}
		mTasks.put(bussiness, lTask);
		lTask.start();
		if (null != mMonitorListener) {
			mMonitorListener.onMonitorStarted(mPerfType, bussiness, config);
		}
	}

	/**
	 * The task leaves the map at once, while its result arrives later through onMonitorTaskEnded.
	 * An unknown business is ignored.
	 */
	public void endMonitor(String bussiness) {
		AbstractMonitorTask lTask = mTasks.get(bussiness);
		if(lTask != null){
			lTask.end();
			mTasks.remove(bussiness);
		}
	}

	public void cancleMonitor(String bussiness) {
		AbstractMonitorTask lTask = mTasks.get(bussiness);
		if(lTask != null){
			lTask.cancle();
			mTasks.remove(bussiness);
		}
	}

	/**
	 * Each call builds a new task that is never stored, so cancleMonitor and endMonitor cannot
	 * reach it. Its result comes back through onWatchTaskEnded.
	 */
	public void watch(String bussiness, HashMap<String, String> config) {
		AbstractMonitorTask lTask = createMonitorTask(bussiness, config);
		if(lTask.mWatchListener == null){
			AbstractMonitorTask.IWatchListener lListener = new AbstractMonitorTask.IWatchListener() {				
				@Override
				public void onWatchEnded(String bussiness,
						HashMap<String, String> config,
						HashMap<String, String> result) {
					AbstractPerfController.this.onWatchTaskEnded(bussiness, config, result);
				}
			};
			lTask.setWatchListener(lListener);
		}
		lTask.watch();
	}

	/**
	 * Cancels any previous overflow task first, so only one is active. The new task always uses
	 * the business key "overflow".
	 */
	public void monitorOverFlow(HashMap<String, String> config) {
		cancleMonitorOverFlow();
		AbstractMonitorTask lTask = createMonitorTask("overflow", config);
		if(lTask.mWatchOverFlowListener == null){
			AbstractMonitorTask.IWatchOverFlowListener lListener = new AbstractMonitorTask.IWatchOverFlowListener() {
				@Override
				public void onWatchOverFlowEnded(String bussiness, HashMap<String, String> config,
												 HashMap<String, String> result) {
					AbstractPerfController.this.onWatchOverFlowTaskEnded(bussiness, config, result);
				}
			};
			lTask.setWatchOverFlowListener(lListener);
		}
		mOverFlowTask = lTask;
		lTask.watchOverFlow();
	}

	/**
	 * Cancelling notifies only a listener set on the task itself, because monitorOverFlow wires
	 * only the overflow listener.
	 */
	public void cancleMonitorOverFlow() {
		if(mOverFlowTask != null){
			mOverFlowTask.cancle();
		}
		mOverFlowTask = null;
	}
	
	/**
	 * Does nothing by default; subclasses may override it.
	 */
	public void handleCommand(int code, String cmd, Object obj) {
	}

	public String getType() {
		return mPerfType;
	}

	protected ConcurrentHashMap<String, AbstractMonitorTask> mTasks = new ConcurrentHashMap<String, AbstractMonitorTask>();
	protected AbstractMonitorTask mOverFlowTask = null;
	protected ICollectListener mMonitorListener;
	protected String mPerfType;

	public interface ICollectListener {
		public void onMonitorStarted(String perfType, String bussiness,
				HashMap<String, String> config);

		public void onMonitorEnded(String perfType, String bussiness,
				HashMap<String, String> config, HashMap<String, String> result);

		public void onWatchEnded(String perfType, String bussiness,
				HashMap<String, String> config, HashMap<String, String> result);

		public void onMonitorCancled(String perfType, String bussiness,
				HashMap<String, String> config);

		public void onOverFlowCatched(String perfType,
				HashMap<String, String> config, HashMap<String, String> result);
	}

	public abstract AbstractMonitorTask createMonitorTask(String bussiness,
			HashMap<String, String> config);
	
	/**
	 * The task's result is dropped; the listener receives only the config.
	 */
	public void onMonitorTaskCancled(String bussiness,
			HashMap<String, String> config, HashMap<String, String> result){
		if (null != mMonitorListener) {
			mMonitorListener.onMonitorCancled(mPerfType, bussiness, config);
		}
	}
	
	public void onMonitorTaskEnded(String bussiness,
			HashMap<String, String> config, HashMap<String, String> result){
		if (null != mMonitorListener) {
			mMonitorListener.onMonitorEnded(mPerfType, bussiness, config,
					result);
		}
	}
	
	public void onWatchTaskEnded(String bussiness,
			HashMap<String, String> config, HashMap<String, String> result){
		if (null != mMonitorListener) {
			mMonitorListener.onWatchEnded(mPerfType, bussiness, config,
					result);
		}
	}

	public void onWatchOverFlowTaskEnded(String bussiness,
			HashMap<String, String> config, HashMap<String, String> result){
		// The reference is cleared before the listener runs. A monitorOverFlow called from inside
		// onOverFlowCatched therefore keeps its new task and does not lose it afterwards.
		mOverFlowTask = null;
		if (null != mMonitorListener) {
			mMonitorListener.onOverFlowCatched(mPerfType, config,
					result);
		}
	}
}
