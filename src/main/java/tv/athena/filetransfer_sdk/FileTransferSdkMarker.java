/*
 * Declares one empty public final class, with no fields, methods or behaviour.
 */
package tv.athena.filetransfer_sdk;

public final class FileTransferSdkMarker {}
