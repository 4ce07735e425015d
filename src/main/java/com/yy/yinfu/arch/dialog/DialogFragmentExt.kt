package com.yy.yinfu.arch.dialog

/**
 * True only when the receiver is non-null and its dialog exists and is showing.
 */
fun BaseDialogFragment?.isNotNullAndShowing(): Boolean {
    return this?.dialog?.isShowing ?: false
}
