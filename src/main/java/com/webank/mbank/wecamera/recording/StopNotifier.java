/*
 * Delivers the stop result through notifyStop. It acts only if the manager is recording when run
 * starts; it then blocks on the finish latch and reads stopTask, and a failed get passes null.
 */
package com.webank.mbank.wecamera.recording;

import com.webank.mbank.wecamera.log.Log2;

class StopNotifier implements Runnable {

    RecordControllerImpl controller;
    OnStopListener callback;

    @Override
    public void run() {
        RecordResult result = null;

        if (controller.manager.isRecording()) {

            Log2.debug(RecordControllerImpl.TAG, "stop listener executor start");

            try {
                controller.finishLatch.await();
            } catch (InterruptedException e) {
                Log2.error(RecordControllerImpl.TAG, e, "stop latch interrupted.");
            }

            Log2.debug(RecordControllerImpl.TAG, "stop task created, wait get result.");

            // Null when cancel opened the latch, so no stop notice is sent.
            if (controller.stopTask != null) {
                try {
                    result = controller.stopTask.get();
                } catch (Exception e) {
                    Log2.error(RecordControllerImpl.TAG, e, "get stop record result exception");
                }

                controller.notifyStop(callback, result);
            }

        }
    }
}
