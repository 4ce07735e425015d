package com.webank.mbank.wecamera.focus;

/**
 * This interface is used to send some focus related events.
 */

public interface FocusListener {

    /**
     * Receives the FocusArea describing where focus was requested.
     */
    void onFocus(FocusArea rect);
}
