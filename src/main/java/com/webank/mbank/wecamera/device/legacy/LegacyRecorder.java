/*
 * Records video from a legacy Camera through MediaRecorder. startRecord saves the config;
 * initRecorder then builds a CamcorderProfile, applies any device setting, unlocks the camera,
 * configures the recorder and lets RecorderOperators adjust it; startRecorder prepares and starts
 * it. stopRecord and cancelRecord end through stopRecorder and releaseRecorder, which free the
 * recorder and relock the camera. The recorder, output path, config and recording flag are shared
 * across these calls, so stopping only works after a start that succeeded.
 */
package com.webank.mbank.wecamera.device.legacy;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.webank.mbank.wecamera.config.ConfigOperator;
import com.webank.mbank.wecamera.config.FeatureConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.CameraSize;
import com.webank.mbank.wecamera.device.CameraDevice;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.error.ErrorDispatcher;
import com.webank.mbank.wecamera.log.Log2;
import com.webank.mbank.wecamera.preview.CameraUtils;
import com.webank.mbank.wecamera.recording.RecordFuture;
import com.webank.mbank.wecamera.recording.RecordManager;
import com.webank.mbank.wecamera.recording.RecordResult;
import com.webank.mbank.wecamera.recording.ResolvedRecordFuture;
import com.webank.mbank.wecamera.record.config.RecordConfig;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class LegacyRecorder implements RecordManager {

    private MediaRecorder mediaRecorder;
    private CameraDevice cameraDevice;
    private LegacyCameraInfo cameraInfo;
    private String outputFile;
    /**
     * if recording currently
     */
    private volatile boolean recording;
    private int displayRotation;
    private RecordConfig recordConfig;

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public RecordFuture<RecordResult> startRecord(RecordConfig task, String output) {

        //record current config
        this.recordConfig = task;

        // recording becomes true only when prepare and start both succeed; if initRecorder fails,
        // the flag is left as it was.
        if (initRecorder(task, output)) {
            recording = startRecorder();

            return ResolvedRecordFuture.startRecordFuture(task, output);
        } else {
            return ResolvedRecordFuture.failedFuture();
        }
    }

    @Override
    public RecordFuture<RecordResult> stopRecord() {
        // Turns away a second stopRecord, which would otherwise call stop on a recorder that has
        // already been released.
        if (!recording) {
            Log2.warn("V1CameraRecorder", "you must start record first,then stop record.");
            return ResolvedRecordFuture.failedFuture();
        }
        Log2.info("V1CameraRecorder", "stop record:" + stopRecorder());

        return ResolvedRecordFuture.startRecordFuture(recordConfig, outputFile);
    }

    @Override
    public RecordFuture<RecordResult> cancelRecord() {
        Log2.debug("V1CameraRecorder", "cancel record.");

        //do stop firstly
        if (recording) {
            // Stopping first finalizes and releases the file before it is deleted; with no active
            // recording nothing is deleted, and the last config and path are still returned.
            stopRecord();

            clearOutputFile();
        }
        return ResolvedRecordFuture.startRecordFuture(recordConfig, outputFile);
    }

    private void clearOutputFile() {
        Log2.debug("V1CameraRecorder", "clear record output");
        try {
            File file = new File(outputFile);
            // A path that was never written fails isFile and is skipped; any error, a null path
            // included, is only logged.
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            Log2.error("V1CameraRecorder", e, "clear record file failed");
        }
    }

    private boolean initRecorder(RecordConfig task, String output) {
        try {
            // Any exception from here on, such as a null task, a bad output path or a recorder
            // setup error, is caught below and gives false.
            CamcorderProfile profile = buildProfile(task);

            Camera.Parameters cameraParameter = cameraInfo.getCamera2().getParameters();
            applyCameraConfig(task);
            Log2.debug("V1CameraRecorder", "init recorder");
            mediaRecorder = new MediaRecorder();
            // MediaRecorder can use the camera only while it is unlocked; lockCamera in the catch
            // block and in releaseRecorder hands it back.
            cameraInfo.getCamera2().unlock();
            mediaRecorder.reset();
            mediaRecorder.setCamera(cameraInfo.getCamera2());
            // Sources have to be set before setProfile, which fixes the output format and
            // encoders, and setOutputFile has to follow setProfile.
            mediaRecorder.setAudioSource(task != null ? task.getAudioSource() : MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(task != null ? task.getVideoSource() : MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOrientationHint(getDisplayRotation());
            mediaRecorder.setProfile(profile);
            outputFile = resolveOutputFile(task, output);
            mediaRecorder.setOutputFile(outputFile);

            // Recording errors go to ErrorDispatcher as a device CameraException with code -2 and
            // the message "[what,extra]", e.g. what 1 and extra 2 give "[1,2]".
            mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    //callback
                    ErrorDispatcher.dispatch(CameraException.ofDevice(-2, "[" + what + "," + extra + "]"));
                    Log2.error("V1CameraRecorder", "what=" + what + ",extra=" + extra);
                }
            });

            final List<ConfigOperator> recordConfig = this.recordConfig.getOperators();

            if (recordConfig != null && recordConfig.size() > 0) {
                // Walking backwards runs the first operator last, so when two operators change the
                // same setting, the earlier entry's value is the one kept.
                for (int i = recordConfig.size() - 1; i >= 0; --i) {

                    ConfigOperator feature = recordConfig.get(i);
                    if (feature instanceof RecorderOperator) {
                        ((RecorderOperator) feature).applyRecorder(this.mediaRecorder, cameraInfo, cameraParameter);
                    }
                }
            }

            return true;
        } catch (Exception e) {
            Log2.error("V1CameraRecorder", e, "init recorder failed");
            lockCamera();
            return false;
        }
    }

    private void applyCameraConfig(RecordConfig task) {

        if (task.getDeviceSetting() != null) {
            FeatureConfig config = new FeatureConfig()
                    .deviceSetting(task.getDeviceSetting());

            cameraDevice.buildConfig(config);
        }
    }

    private String resolveOutputFile(RecordConfig task, String output) {
        String returnOut = output;
        // An empty output uses outDir plus a generated name; a relative one goes under outDir,
        // e.g. "videos" and "a.mp4" give "videos/a.mp4" with a '/' separator; an absolute one is
        // kept.
        if (TextUtils.isEmpty(output)) {
            returnOut = task.getOutDir() + File.separator + task.getFileNameGenerator().generate(task);
        } else {
            File outputFile = new File(output);
            if (!outputFile.isAbsolute()) {
                if (TextUtils.isEmpty(task.getOutDir())) {
                    // Thrown inside initRecorder's try, so the caller sees a failed future rather
                    // than this exception.
                    throw new IllegalArgumentException("you use relative path ,so you must special RecordConfig.outDir ");
                }
                returnOut = task.getOutDir() + File.separator + output;
            }
        }

        File file = new File(returnOut);
        // Creates missing parent directories so the recorder can write the file; whether mkdirs
        // succeeds is not checked.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        return returnOut;
    }

    private int getDisplayRotation() {
        int resultRotation = CameraUtils.computeRotation(cameraInfo.getFacing(), displayRotation, cameraInfo.getOrientation());
        //use different algorithm for compute front camera display rotation
        if (cameraInfo.getFacing() == CameraFacing.FRONT) {
            // Mirrors the front-camera result: 90 becomes 270, 270 becomes 90, and 0 stays 0
            // because 360 % 360 is 0.
            resultRotation = (360 - resultRotation) % 360;
        }

        return resultRotation;

    }

    private CamcorderProfile buildProfile(RecordConfig task) {

        // The selector receives no candidate list, only cameraInfo; a null result throws once a
        // field is assigned, at the latest when the frame size is set.
        CamcorderProfile profile = (CamcorderProfile) task.getProfileSelector().select(null, cameraInfo);

        // A negative value keeps the profile's own setting here and for the next three fields, but
        // 0 counts as a value: -1 keeps the rate, while 0 overwrites it.
        int videoBitR = task.getVideoBitRate();
        if (videoBitR >= 0) {
            profile.videoBitRate = videoBitR;
        }

        int audioBitR = task.getAudioSampleRate();
        if (audioBitR >= 0) {
            profile.audioSampleRate = audioBitR;
        }

        if (task.getVideoCodec() >= 0) {
            profile.videoCodec = task.getVideoCodec();
        }

        if (task.getFileFormat() >= 0) {
            profile.fileFormat = task.getFileFormat();
        }

        // Frame size comes from the video size selector when it returns a size, otherwise from the
        // camera's current preview size.
        boolean useVideoSize = false;
        if (task.getVideoSizeSelector() != null) {
            CameraSize cameraSize = task.getVideoSizeSelector()
                    .select(this.cameraInfo.getConfig().getVideoSizes(), this.cameraInfo);

            if (cameraSize != null) {
                useVideoSize = true;
                profile.videoFrameWidth = cameraSize.width;
                profile.videoFrameHeight = cameraSize.height;
            }
        }

        if (!useVideoSize) {
            CameraSize cameraSize = this.cameraDevice.getParams()
                    .getPreviewSize();

            profile.videoFrameWidth = cameraSize.width;
            profile.videoFrameHeight = cameraSize.height;
        }

        return profile;
    }

    /**
     * start record
     *
     * @return start success or not
     */
    private boolean startRecorder() {
        try {
            Log2.debug("V1CameraRecorder", "start recorder");
            // prepare must come before start; only IOException is caught, so a runtime exception
            // from either call leaves startRecord.
            mediaRecorder.prepare();
            mediaRecorder.start();

            return true;
        } catch (IOException e) {
            Log2.error("V1CameraRecorder", e, "start recorder failed");
            releaseRecorder();

        }

        return false;
    }

    /**
     * @return stop success or not
     */
    private boolean stopRecorder() {
        try {
            Log2.debug("V1CameraRecorder", "stop recorder");

            // The finally block clears recording and releases the recorder even when stop throws,
            // so the camera is relocked either way.
            mediaRecorder.stop();
            return true;
        } catch (Exception e) {
            Log2.error("V1CameraRecorder", e, "stop recorder failed");
        } finally {
            recording = false;
            releaseRecorder();
        }
        return false;
    }

    private void releaseRecorder() {
        Log2.debug("V1CameraRecorder", "release recorder");
        // reset returns the recorder to idle before release, and lockCamera then gives the camera
        // back to this app's Camera object.
        mediaRecorder.reset();
        mediaRecorder.release();

        lockCamera();
    }

    private void lockCamera() {
        cameraInfo.getCamera2()
                .lock();
    }

}
