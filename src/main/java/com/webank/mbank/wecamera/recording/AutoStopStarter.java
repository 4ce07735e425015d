/*
 * Waits for the start result and, only on success, starts the controller's progress ticks and
 * optional auto-stop timer.
 */
package com.webank.mbank.wecamera.recording;

class AutoStopStarter implements Runnable {

    RecordControllerImpl controller;

    @Override
    public void run() {
        RecordResult result = controller.startFuture.get();
        if (result != null && result.isSuccess()) {
            controller.startAutoStop(result.getConfig());
        }
    }
}
