/*
 * Binds IThirdPartyService for AxisBinder lookups by constructing ThirdPartyServiceImpl.
 */
package tv.athena.thirdparty.api;

import tv.athena.core.axis.AxisBinder;
import tv.athena.thirdparty.impl.ThirdPartyServiceImpl;

/**
 * Binds {@link IThirdPartyService} to its implementation.
 */
public final class IThirdPartyService$$AxisBinder implements AxisBinder<IThirdPartyService> {
    @Override
    public IThirdPartyService buildAxisPoint(Class<IThirdPartyService> clazz) {
        // The clazz argument is unused, and every call returns a new instance, so nothing is
        // cached here.
        return new ThirdPartyServiceImpl();
    }
}
