/*
 * Empty singleton; lint's static-field-leak warning is suppressed on it.
 */
package com.yy.yinfu.room.biz.roommike

import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
object MikeDialogMgr {
}
