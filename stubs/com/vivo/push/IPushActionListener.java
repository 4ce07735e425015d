/*
 * Stand-in for the vivo push SDK's IPushActionListener, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The state a call ends in, 0 for done.
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
