/*
 * Callback contract for recorded and played-back audio frames, each given as a ByteBuffer with the
 * sample layout needed to read it.
 */
package com.yy.yylivesdk4cloud.audio;

import java.nio.ByteBuffer;

public interface IAudioFrameObserver {

    boolean onRecordFrame(ByteBuffer frame, int frameNum, int numBytesPerSample, int channels, int samplesPerSec);

    boolean onPlaybackFrame(ByteBuffer frame, int frameNum, int numBytesPerSample, int channels, int samplesPerSec);
}
