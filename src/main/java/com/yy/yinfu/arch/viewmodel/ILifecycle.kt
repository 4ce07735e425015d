/*
 * A single teardown callback, onDestory, for implementing types to run.
 */
package com.yy.yinfu.arch.viewmodel

interface ILifecycle {
    fun onDestory()
}
