/*
 * Blocks until the controller's finish latch opens. Then, if cancel set a task, it waits for that
 * task's result and passes it to notifyCancel; a failed wait passes null.
 */
package com.webank.mbank.wecamera.recording;

import com.webank.mbank.wecamera.log.Log2;

class CancelNotifier implements Runnable {

    RecordControllerImpl controller;
    OnCancelListener callback;

    @Override
    public void run() {
        RecordResult result;

        try {
            controller.finishLatch.await();
        } catch (InterruptedException e) {
            Log2.error(RecordControllerImpl.TAG, e, "wait record finish latch exception");
        }

        // Still null when stop opened the latch instead, so no cancel notice is sent.
        if (controller.cancelTask != null) {

            try {
                result = controller.cancelTask.get();
            } catch (Exception e) {
                result = null;
                Log2.error(RecordControllerImpl.TAG, e, "get cancel record result exception");
            }

            controller.notifyCancel(callback, result);
        }
    }

}
