package com.webank.mbank.wecamera.recording;

/**
 * Stop, cancel and finish listener, called when some events occured.
 * Auto stop time would stop record too.
 */
public abstract class RecordAdapter implements OnCancelListener, OnFinishListener, OnStopListener {

    /**
     * Every callback is a no-op, so subclasses override only what they need.
     */
    @Override
    public void onStop(RecordResult result) {
        //do nothing
    }

    @Override
    public void onCancel(RecordResult result) {
        //do nothing
    }

    @Override
    public void onFinish(RecordResult result) {
        //do nothing
    }

    /**
     * invoke the method per 1000ms, start from the first 1000ms.
     * @param second record time, not cursor position.
     */
    public void onProgress(int second) {
        //do nothing
    }
}
