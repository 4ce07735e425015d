/*
 * Empty marker type; RecordController extends it, and its cancel returns it.
 */
package com.webank.mbank.wecamera.recording;

public interface RecordBase {
}
