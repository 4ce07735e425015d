/*
 * Static creators for the task Runnables: each call returns a new task and runs nothing, so the
 * caller chooses where to execute it.
 */
package com.yy.yyappupdate.task;

import android.content.Context;

import com.yy.yyappupdate.TaskProvider;
import com.yy.yyappupdate.listener.QueryListener;
import com.yy.yyappupdate.listener.TaskCallback;
import com.yy.yyappupdate.config.UpdateConfig;

import java.util.List;

public class TaskFactory {

	/**
	 * 创建一个更新请求任务
	 */
	public static Runnable createQueryTask(int queryType, UpdateConfig config,
			TaskDispatcher.TaskExecutor executor, QueryListener listener) {
		// Before the task is built, queryType is written as text into the shared
		// config.info.sdkVersion, so later readers of that config, such as an UpdateRequest built
		// with fromUpdateInfo, send it too.
		config.info.sdkVersion = Integer.toString(queryType);
		return new UpdateQueryTask(queryType, config, executor, listener);
	}

	public static TaskProvider createDefaultTask() {
		return new DefaultTaskProvider();
	}

	/**
	 * 创建一个Listener更新回调的任务
	 */
	public static Runnable createTask(UpdateConfig config,
			TaskDispatcher.TaskExecutor executor, TaskCallback listener) {
		return new CallbackTask(config, executor, listener);
	}

	public static Runnable createTaskWithContext(Context context, String progress,
			String socketTimeout, String failRetries, String failRetryTime) {
		return new ContextTask(context, progress, socketTimeout, failRetries, failRetryTime);
	}

	public static Runnable createListTask(String threadPoolName,
			List<String> list) {
		return new ListTask(threadPoolName, list);
	}

}
