/*
 * Draws an image cropped to a rounded rectangle, with an optional stroked border. Each image
 * setter turns its input into a bitmap and calls setupShader. setupShader wraps the bitmap in a
 * clamped BitmapShader, insets the target area by the border width and has updateShaderMatrix
 * scale and centre the bitmap in it. onDraw then fills a rounded rectangle over the whole view
 * with that shader instead of drawing the drawable the usual way. The ready and pendingUpdate
 * flags hold shader setup back until construction ends, and onSizeChanged redoes it once the view
 * has a size.
 */
package com.yy.yinfu.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.yy.yinfu.uilib.R;
import tv.athena.klog.api.KLog;

/**
 * 圆角图片.
 */
public class RoundCompatImageView extends AppCompatImageView {
    /**
     * This is the only scale type reported or accepted, and updateShaderMatrix does its own
     * centre-crop from it.
     */
    private static final ScaleType scaleType = ScaleType.CENTER_CROP;
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    /**
     * This is the area inside the border that the bitmap is scaled to cover, inset by borderWidth
     * on every side of viewRect.
     */
    private final RectF imageRect = new RectF();
    private final RectF viewRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    private int borderColor = Color.BLACK;
    private int borderWidth = 0;
    /**
     * The corner radius is in pixels and serves as both the x and y radius for the fill and the
     * border.
     */
    private int roundConerRadius = 4;

    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * ready becomes true at the end of each constructor; until then setupShader only sets
     * pendingUpdate. Fields without initializers keep any value that overridden setters assign
     * while the superclass constructor runs.
     */
    private boolean ready;
    private boolean pendingUpdate;

    /**
     * This rectangle is reused by onDraw so that no new rectangle is allocated on each frame.
     */
    private RectF drawRect = new RectF();

    public RoundCompatImageView(Context context) {
        super(context);
        // No attributes are read here, so the border width stays 0, the radius 4 and the colour
        // black.
        ready = true;

        if (pendingUpdate) {
            setupShader();
            pendingUpdate = false;
        }
    }

    public RoundCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // The delegated constructor has already set ready and cleared pendingUpdate, so this check
        // finds nothing to do.
        ready = true;

        if (pendingUpdate) {
            setupShader();
            pendingUpdate = false;
        }
    }

    /**
     * This constructor reads the styled attributes and forces the scale type; the two-argument
     * constructor delegates here, and the one-argument constructor keeps the field defaults.
     */
    public RoundCompatImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This goes to the superclass because the overridden setScaleType stores nothing.
        super.setScaleType(scaleType);
        final TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                R.styleable.CircleImageView, defStyle, 0);
        borderWidth = attributeArray.getDimensionPixelSize(
                R.styleable.CircleImageView_border_width, 0);
        roundConerRadius = attributeArray.getDimensionPixelSize(
                R.styleable.CircleImageView_border_radius, 4);
        borderColor = attributeArray.getColor(
                R.styleable.CircleImageView_border_color, Color.BLACK);

        attributeArray.recycle();
        ready = true;

        if (pendingUpdate) {
            setupShader();
            pendingUpdate = false;
        }
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Passing CENTER_CROP does nothing, since the constructor has already applied it.
        if(scaleType != RoundCompatImageView.scaleType) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // With no drawable nothing is drawn, because super.onDraw is never called.
            if(getDrawable() == null) {
                return;
            }

            drawRect.set(0,0,getWidth(),getHeight());
            // The fill covers the whole view; beyond the bitmap's scaled area, clamp tiling
            // repeats its edge pixels.
            canvas.drawRoundRect(drawRect,roundConerRadius,roundConerRadius,imagePaint);

            if(borderWidth != 0){
                // The stroke is centred on the view's edge, so only its inner half falls inside
                // the view.
                canvas.drawRoundRect(drawRect,roundConerRadius,roundConerRadius,borderPaint);
            }
        } catch (Throwable e) {
            KLog.logError("RoundConerImageView","onDraw error :" + e);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // setupShader calls made before layout saw a width and height of 0, so the rectangles are
        // rebuilt here.
        setupShader();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        // Colour doesn't affect geometry, so only the paint changes.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // The width sets the inset of imageRect, so the whole shader setup is redone.
        setupShader();
    }

    public int getRoundConerRadius(){return roundConerRadius;}
    public void setRoundConerRadius(int radius){
        if (radius == this.roundConerRadius) {
            return;
        }

        this.roundConerRadius = radius;
        // setupShader ends with invalidate, which redraws with the new radius; with no bitmap it
        // returns before that.
        setupShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // This reads back the drawable that the superclass resolved from the resource id.
        bitmap = toBitmap(getDrawable());
        setupShader();
    }

    /**
     * Returns the drawable's own bitmap for a BitmapDrawable or a bitmap-backed second transition
     * layer. Otherwise it draws the drawable into a new ARGB_8888 bitmap. It returns null for a
     * null drawable or when allocation runs out of memory.
     */
    private Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (null == drawable) {
            bitmap = null;
        } else if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            if (drawable instanceof TransitionDrawable) {
                // Use the target layer of the transition when it is a bitmap.
                try {
                    // Index 1 is the second layer; if there are fewer layers the call throws, the
                    // error is logged and the whole drawable is rendered below.
                    Drawable curDrawable = ((TransitionDrawable)drawable).getDrawable(1);
                    if (curDrawable instanceof BitmapDrawable) {
                        return ((BitmapDrawable) curDrawable).getBitmap();
                    }
                } catch (Exception e) {
                    KLog.logException("RoundConerImageView","Get TransitionDrawable error.", e);
                }
            }

            try {
                if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0
                        || drawable.getIntrinsicHeight() <= 0) {
                    // A color drawable, or any drawable with no intrinsic size, is rendered into
                    // one pixel; clamp tiling stretches it over the whole view.
                    bitmap = Bitmap.createBitmap(1, 1, bitmapConfig);
                } else {
                    // Drawables reaching here have a positive intrinsic size; only out-of-memory
                    // is caught.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(), bitmapConfig);
                }
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } catch (OutOfMemoryError e) {
                // On out-of-memory the bitmap is null, so setupShader returns early and keeps the
                // previous shader.
                bitmap = null;
            }
        }
        return bitmap;
    }

    private void setupShader() {
        // Calls made before the constructor has finished are deferred.
        if (!ready) {
            pendingUpdate = true;
            return;
        }

        if (null == bitmap) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0, 0, getWidth(),getHeight());
        // For example, a 100x80 view with a 4-pixel border gives imageRect (4, 4, 96, 76), which
        // is 92x72.
        imageRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height()
                - borderWidth);

        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // The aspect ratios are compared by cross-multiplying, which is true when the bitmap is
        // relatively wider. For example, a 200x100 bitmap in a 100x100 rect gives 20000 > 10000,
        // so the scale is 1 and dx is -50, showing the middle 100 columns.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // The cast truncates toward zero, so a dx of -50 becomes -49; adding borderWidth moves the
        // image to imageRect's origin.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth,
                (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }
}
