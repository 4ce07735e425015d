/*
 * Collects camera settings through chained setters and turns them into a WeCamera in build. The
 * constructor sets defaults for the camera factory, back facing, center-crop scaling, flash and
 * focus preferences, first-size selectors and zero zoom, and most setters ignore null so these
 * defaults survive. build packs the selectors, zoom, features and config provider into a
 * ConfigSelectors. It passes that, with the view, facing, scale type, state listener, frame
 * callback and record config, to the WeCamera constructor. The log and error setters go through
 * static setters on Log2 and CameraErrors instead of builder fields.
 */
package com.webank.mbank.wecamera;

import android.content.Context;

import com.webank.mbank.wecamera.device.CameraFactories;
import com.webank.mbank.wecamera.device.CameraFactory;
import com.webank.mbank.wecamera.config.ConfigFeature;
import com.webank.mbank.wecamera.config.ConfigProvider;
import com.webank.mbank.wecamera.config.ConfigSelectors;
import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.selector.FlashModes;
import com.webank.mbank.wecamera.config.selector.FocusModes;
import com.webank.mbank.wecamera.config.selector.SizeSelectors;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.CameraSize;
import com.webank.mbank.wecamera.config.feature.Range;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.error.CameraErrorListener;
import com.webank.mbank.wecamera.error.CameraErrors;
import com.webank.mbank.wecamera.frame.FrameCallback;
import com.webank.mbank.wecamera.record.config.RecordConfig;
import com.webank.mbank.wecamera.log.Log2;
import com.webank.mbank.wecamera.view.CameraView;

import java.util.ArrayList;
import java.util.List;

public class CameraBuilder {
    private Context context;
    private CameraView previewView;
    private ScaleType scaleType;
    private CameraFacing facing;
    /**
     * Left null unless setSizeFilter is given a non-null value; build passes it on as is.
     */
    private Selector<Range> sizeFilter;

    private Selector<String> focusModes;
    private Selector<String> flashModes;
    private Selector<CameraSize> previewSizes;
    private Selector<CameraSize> pictureSizes;
    private Selector<CameraSize> fpsRanges;
    private float zoom;
    private List<ConfigFeature> features;
    private ConfigProvider configProvider;
    private FrameCallback frameCallback;
    private CameraStateListener stateListener;
    private CameraFactory cameraFactory;
    private RecordConfig recordConfig;

    public CameraBuilder(Context context) {
        cameraFactory = CameraFactories.defaultFactory();
        scaleType = ScaleType.CROP_CENTER;
        facing = CameraFacing.BACK;
        frameCallback = null;
        // Flash candidates are listed in preference order: red-eye, auto, torch, then off.
        flashModes = FlashModes.firstOf(FlashModes.redEye(), FlashModes.auto(), FlashModes.torch(), FlashModes.off());
        // Focus candidates are also combined through FlashModes.firstOf, in the order continuous
        // picture, auto, then fixed.
        focusModes = FlashModes.firstOf(FocusModes.continuousPicture(), FocusModes.auto(), FocusModes.fixed());
        previewSizes = SizeSelectors.firstSize();
        pictureSizes = SizeSelectors.firstSize();
        fpsRanges = SizeSelectors.firstSize();
        zoom = 0;
        features = new ArrayList<>();
        this.context = context;
    }


    public WeCamera build() {

        // Each selector goes into one ConfigSelectors by chained calls; a sizeFilter or
        // configProvider that was never set is passed as null.
        ConfigSelectors config = new ConfigSelectors().previewSizes(previewSizes)
                .pictureSizes(pictureSizes)
                .fpsRanges(fpsRanges)
                .flashModes(flashModes)
                .focusModes(focusModes)
                .sizeFilter(sizeFilter)
                .zoom(zoom)
                .features(features)
                .configProvider(configProvider);

        // Each call creates a new WeCamera from the builder's current values.
        WeCamera camera = new WeCamera(
                context,
                cameraFactory,
                previewView,
                facing,
                config,
                scaleType,
                stateListener,
                frameCallback,
                recordConfig
        );

        return camera;
    }

    public CameraBuilder addFeature(ConfigFeature feature) {
        // Null is skipped, and so is a feature equal to one already present, so each feature
        // appears once, in order of first addition.
        if (feature != null && !features.contains(feature)) {
            features.add(feature);
        }

        return this;
    }

    public CameraBuilder setFrameCallback(FrameCallback frameCallback) {
        // Unlike most setters here, null is stored, which clears an earlier callback.
        this.frameCallback = frameCallback;
        return this;
    }

    public CameraBuilder setPreviewView(CameraView previewView) {
        if (previewView != null) {
            this.previewView = previewView;
        }
        return this;
    }

    public CameraBuilder setScaleType(ScaleType scaleType) {
        if (scaleType != null) {
            this.scaleType = scaleType;
        }
        return this;
    }

    public CameraBuilder setFocusModes(Selector<String> focusModes) {
        if (focusModes != null) {
            this.focusModes = focusModes;
        }
        return this;
    }

    public CameraBuilder setPreviewSizes(Selector<CameraSize> previewSizes) {
        if (previewSizes != null) {
            this.previewSizes = previewSizes;
        }

        return this;
    }

    public CameraBuilder setSizeFilter(Selector<Range> sizeFilter) {
        if (sizeFilter != null) {
            this.sizeFilter = sizeFilter;
        }

        return this;
    }

    public CameraBuilder setFacing(CameraFacing facing) {
        // Null selects the front camera, not the back default from the constructor.
        this.facing = facing == null ? CameraFacing.FRONT : facing;
        return this;
    }

    public CameraBuilder setCameraFactory(CameraFactory cameraFactory) {
        if (cameraFactory != null) {
            this.cameraFactory = cameraFactory;
        }
        return this;
    }

    public CameraBuilder setLogListener(Log2.LogPrinter listener) {
        if (listener != null) {
            // A null printer leaves the current Log2 printer in place.
            Log2.setPrinter(listener);
        }
        return this;
    }

    public CameraBuilder setErrorListener(CameraErrorListener listener) {
        if (listener != null) {
            CameraErrors.setListener(listener);
        }
        return this;
    }
}
