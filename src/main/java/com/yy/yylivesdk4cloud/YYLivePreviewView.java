/*
 * Holds a full-size SurfaceView for camera preview, created in each constructor and handed out
 * through getSurfaceView.
 */
package com.yy.yylivesdk4cloud;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * 供sdk摄像头预览的view
 */
public class YYLivePreviewView extends FrameLayout{

	private SurfaceView mSurfaceView;
	
	public YYLivePreviewView(Context context) {
		super(context);
		mSurfaceView = new SurfaceView(context);
		// MATCH_PARENT on both axes makes the preview surface fill this layout.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mSurfaceView.setLayoutParams(params);
		addView(mSurfaceView);
	}
	
	public YYLivePreviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The attribute set is passed to the SurfaceView as well, so XML attributes reach both
		// views.
		mSurfaceView = new SurfaceView(context, attrs);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mSurfaceView.setLayoutParams(params);
		addView(mSurfaceView);
	}
	
	public YYLivePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mSurfaceView = new SurfaceView(context, attrs);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mSurfaceView.setLayoutParams(params);
		addView(mSurfaceView);
	}
	
	/**
	 * 获取SurfaceView，不存在时创建
	 * @return surfaceView
	 */
	public SurfaceView getSurfaceView(){
		// A new match-parent surface is created and added only when none is held; otherwise the
		// constructor's one is returned.
		if (mSurfaceView == null){
			mSurfaceView = new SurfaceView(getContext());
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			mSurfaceView.setLayoutParams(params);
			addView(mSurfaceView);
		}
		return mSurfaceView;
	}

}
