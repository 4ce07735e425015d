package com.yy.yinfu.room.gift

import com.yy.yinfu.svc.api.TransmitException
import io.reactivex.functions.Consumer
import tv.athena.klog.api.KLog

/**
 * @Description: The class is for handle addFlower error
 */
object AddFlowerErrorHandler : Consumer<Throwable> {
  override fun accept(e: Throwable) {
      // The cast assumes a TransmitException; any other Throwable makes the cast throw.
      KLog.e("FlowerServiceImpl", (e as TransmitException).toString())
  }
}
