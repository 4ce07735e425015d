/*
 * Declares an empty interface; implementers have no methods to provide.
 */
package tv.athena.feedback.hide.logupload.listener;

public interface LogUploadListener {
}
