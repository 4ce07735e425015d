package tv.athena.share.api

import tv.athena.core.axis.AxisPointBuilder
import tv.athena.share.impl.ShareImpl2

class `IShareService$$AxisBinder` : AxisPointBuilder<IShareService> {

    /**
     * Returns a new ShareImpl2 on each call and ignores clazz.
     */
    override fun buildAxisPoint(clazz: Class<IShareService>): IShareService? = ShareImpl2()
}
