/*
 * Keeps focus state in a shared singleton: rectangles and weights are appended in pairs, so index
 * i of each list belongs together, and rotation, zoom and mode are set through chained setters.
 * createTransformMatrix maps camera area coordinates (-1000..1000) to preview pixels.
 */
package com.webank.mbank.wecamera.focus;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.webank.mbank.wecamera.config.feature.CameraSize;

import java.util.ArrayList;
import java.util.List;

public class FocusArea {

    //生成单例
    public static final FocusArea INSTANCE = new FocusArea();

    private List<Rect> areas;
    private List<Float> weights;
    //摄像头的旋转角度值
    int rotation;

    private int zoom;
    private CameraSize mode;


    public void addArea(Rect rect, float weight) {
        if (areas == null) {
            areas = new ArrayList<>();
        }
        if (weights == null) {
            weights = new ArrayList<>();
        }
        areas.add(rect);
        weights.add(weight);
    }

    //设置旋转
    public FocusArea setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public FocusArea setZoom(int zoom) {
        this.zoom = zoom;
        return this;
    }

    public FocusArea setMode(CameraSize mode) {
        this.mode = mode;
        return this;
    }


    //创建一个转换矩阵，用来转换摄像头区域到预览上的坐标区域范围
    public static Matrix createTransformMatrix(int width, int height, boolean frontcamera, int rotation) {
        //创建转换矩阵对象
        Matrix transformFT = new Matrix();
        //前置摄像头时在x轴方向做镜像
        transformFT.postScale(frontcamera ? -1 : 1, 1);

        transformFT.postRotate(rotation);
        // With width 1080, height 1920 and no rotation, point (1000,1000) scales to (540,960) and
        // then moves to (1080,1920), while (-1000,-1000) lands on (0,0).
        transformFT.postScale(width / 2000f, height / 2000f);
        transformFT.postTranslate(width / 2f, height / 2f);
        return transformFT;
    }
}
