/*
 * Maps a performance type name to a new controller that reports to the given listener. Only exact,
 * case-sensitive matches of "cpu", "threads", "memory" and "flow" are recognised; null or any
 * other name returns null.
 */
package com.yy.mobile.perf.collect.controllers;

import com.yy.mobile.perf.collect.Utils;

/**
 * This class is for creating controller according to passing argument.
 * 
 * 
 */
public class Factory {
	public static AbstractPerfController createController(String perfType,
			AbstractPerfController.ICollectListener listener) {
		AbstractPerfController lRet = null;
		if (Utils.equal(perfType, "cpu")) {
			lRet = new CPUController(listener);
		} else if (Utils.equal(perfType, "threads")) {
			lRet = new ThreadsController(listener);
		} else if (Utils.equal(perfType, "memory")) {
			lRet = new MemoryController(listener);
		} else if (Utils.equal(perfType, "flow")) {
			lRet = new FlowController(listener);
		}
		return lRet;
	}
}
