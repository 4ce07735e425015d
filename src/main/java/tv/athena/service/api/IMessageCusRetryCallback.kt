package tv.athena.service.api

import android.os.Bundle
import com.google.protobuf.nano.MessageNano

/**
 * IMessageCusRetryCallback
 */
interface IMessageCusRetryCallback<T : MessageNano> : IMessageCallback<T> {

    /**
     * RetryStrategy
     */
    val retryStrategy: Bundle

}
