/*
 * Binds IHttpService to HttpService2 for AxisBinder.
 */
package tv.athena.http.api

import tv.athena.core.axis.AxisBinder
import tv.athena.http.HttpService2

class `IHttpService$$AxisBinder` : AxisBinder<IHttpService> {
    override fun buildAxisPoint(c: Class<IHttpService>): IHttpService {
        // Each call constructs a new HttpService2.
        return HttpService2()
    }

}
