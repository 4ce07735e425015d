package tv.athena.config.manager.data

import tv.athena.config.http.ConfigRespository
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback

/**
 * Reads the configs from the config server.
 */
class ConfigCloudSource : IDataSource {

    override fun getConfigs(request: ConfigRequest,
                            onResponse: (ConfigResponse) -> Unit,
                            onError: ((Throwable?) -> Unit)?) {
        // An exception thrown while building or enqueuing the request also goes to onError, so
        // callers hear of every failure through the same callback.
        try {
            ConfigRespository.requestConfigs(request).enqueue(object : ICallback<ConfigResponse> {
                override fun onResponse(response: IResponse<ConfigResponse>) {
                    val result = response.getResult()
                    // A response without a body counts as an error, so onResponse only ever gets a
                    // non-null ConfigResponse.
                    if (result == null) {
                        onError?.invoke(Exception("config response is empty"))
                    } else {
                        onResponse(result)
                    }
                }

                override fun onFailure(request: IRequest<ConfigResponse>, t: Throwable?) {
                    // t may be null here.
                    onError?.invoke(t)
                }
            })
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }

    /**
     * The server is only read.
     */
    override fun updateConfigs(response: ConfigResponse) {
    }
}
