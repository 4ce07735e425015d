/*
 * Base for update tasks: holds the shared config and passes follow-up work to the dispatcher's
 * executor through execute().
 */
package com.yy.yyappupdate.task;

import com.yy.yyappupdate.config.UpdateConfig;

abstract class BaseTask implements Runnable {

	UpdateConfig config;
	TaskDispatcher.TaskExecutor executor;

	public BaseTask(UpdateConfig config, TaskDispatcher.TaskExecutor executor) {
		this.config = config;
		this.executor = executor;
	}
	
	protected void execute(Runnable task){
		executor.execute(task);
	}

}
