/*
 * SlyMessage wrapping an Int key; the companion's constants mark app background and foreground
 * transitions.
 */
package com.yy.yinfu.arch.app

import tv.athena.core.sly.SlyMessage

class AppLifeEvent(val key: Int) : SlyMessage{

    companion object {
        // app 不在前台(退至后台)
        const val ON_BACK = 1
        // app 返回前台
        const val ON_FRONT = 2
    }
}
