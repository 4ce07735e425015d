/*
 * Axis provider that answers IAuthService lookups by building a new AuthServiceImpl.
 */
package tv.athena.auth.api

import tv.athena.auth.impl.AuthServiceImpl
import tv.athena.core.axis.AxisProvider

class `IAuthService$$AxisBinder` : AxisProvider<IAuthService> {
    override fun buildAxisPoint(clazz: Class<IAuthService>): IAuthService = AuthServiceImpl()
}
