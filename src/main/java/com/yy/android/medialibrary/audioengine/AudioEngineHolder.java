/*
 * Empty final class with no declared members, so it holds no state and offers no behaviour.
 */
package com.yy.android.medialibrary.audioengine;

public final class AudioEngineHolder {
}
