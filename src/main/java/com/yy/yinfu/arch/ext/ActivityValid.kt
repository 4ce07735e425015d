/*
 * Extension form of ActivityExt.isActivityValid, callable on a nullable Activity receiver.
 */
package com.yy.yinfu.arch.ext

import android.app.Activity

fun Activity?.isNotNullAndValid() = ActivityExt.isActivityValid(this)
