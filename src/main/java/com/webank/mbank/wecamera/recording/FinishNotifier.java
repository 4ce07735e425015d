/*
 * Waits for the start result, adopts its config's listener as the controller's listener, then
 * reports finish via notifyFinish.
 */
package com.webank.mbank.wecamera.recording;

class FinishNotifier implements Runnable {

    RecordControllerImpl controller;
    OnFinishListener callback;

    @Override
    public void run() {
        RecordResult result = controller.startFuture.get();
        controller.listener = result.getConfig().getListener();
        controller.notifyFinish(callback, result);

    }

}
