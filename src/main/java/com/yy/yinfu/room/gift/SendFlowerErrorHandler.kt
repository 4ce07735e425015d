package com.yy.yinfu.room.gift

import io.reactivex.functions.Consumer
import tv.athena.klog.api.KLog

/**
 * @Description: The class is for handle sendFlower error
 */
object SendFlowerErrorHandler : Consumer<Throwable> {
  override fun accept(e: Throwable) {
      // Logs any Throwable without a cast; listeners get no failure event.
      KLog.e("FlowerServiceImpl", e.toString())
  }
}
