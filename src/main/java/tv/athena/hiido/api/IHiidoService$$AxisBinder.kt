package tv.athena.hiido.api

import tv.athena.core.axis.AxisBinder
import tv.athena.hiido.impl.HiidoService

class `IHiidoService$$AxisBinder` : AxisBinder<IHiidoService> {
    /**
     * HiidoService keeps no fields of its own, so a new one per call holds no state.
     */
    override fun buildAxisPoint(c: Class<IHiidoService>): IHiidoService {
        return HiidoService()
    }
}
