package com.yy.yinfu.uilib.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image in a line of text, drawn centred on the line's text.
 */
class CenteredImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int,
                      bottom: Int, paint: Paint) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // Ascent is negative, so the text centre is y + (ascent + descent) / 2. With y 100, ascent
        // -28, descent 8 and height 20, transY is 80, and the image spans 80 to 100.
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        // Save and restore keep the translation from moving the text drawn after the span.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
