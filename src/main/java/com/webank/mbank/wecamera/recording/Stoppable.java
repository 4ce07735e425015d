/*
 * Empty type returned by RecordControllerImpl.stop so calls can chain.
 */
package com.webank.mbank.wecamera.recording;

public interface Stoppable {
}
