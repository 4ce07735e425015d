/*
 * Inflates a layout with this ViewGroup as the parent, so the parent's layout params apply,
 * without attaching it unless asked.
 */
package com.yy.yinfu.room.biz.roommanager

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
