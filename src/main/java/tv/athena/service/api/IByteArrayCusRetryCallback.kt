/*
 * Byte-array callback that also supplies a Bundle of retry settings.
 */
package tv.athena.service.api

import android.os.Bundle

/**
 * IByteArrayCusRetryCallback
 */
interface IByteArrayCusRetryCallback<K : IUnPack> : IByteArrayCallback<K> {
    val retryStrategy: Bundle
}
