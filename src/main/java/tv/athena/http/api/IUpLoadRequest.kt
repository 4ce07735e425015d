/*
 * Extends IRequest with a progress listener setter that returns the request.
 */
package tv.athena.http.api

import tv.athena.http.api.callback.IProgressListener

interface IUpLoadRequest<T> : IRequest<T> {
    fun setProgressListener(progressListener: IProgressListener): IRequest<T>
}
