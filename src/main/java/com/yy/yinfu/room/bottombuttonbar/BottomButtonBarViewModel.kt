/*
 * Adds nothing to RoomLifeCycleViewModel; the fragment obtains it through getLayerViewModel.
 */
package com.yy.yinfu.room.bottombuttonbar

import android.app.Application
import com.yy.yinfu.room.biz.RoomLifeCycleViewModel

class BottomButtonBarViewModel(app: Application) : RoomLifeCycleViewModel(app) {
}
