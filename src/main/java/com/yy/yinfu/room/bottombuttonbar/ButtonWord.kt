package com.yy.yinfu.room.bottombuttonbar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.ImageView
import tv.athena.util.display.DensityUtil

/**
 * One Paint is shared by every button, so drawWord sets its text size on each call.
 */
private val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.WHITE
    textAlign = Paint.Align.CENTER
    typeface = Typeface.DEFAULT_BOLD
    setShadowLayer(2f, 0f, 0f, Color.parseColor("#99000000"))
}

/** Draws the button's word across the middle of its placeholder picture, which has none. */
fun ImageView.drawWord(canvas: Canvas?, word: String) {
    // Converted on every draw, so the size follows the density of this view's context.
    wordPaint.textSize = DensityUtil.dp2px(context, 12f).toFloat()
    // ascent is negative, so this baseline puts the text's middle at height / 2. For height 100,
    // ascent -20 and descent 5 it is (100 + 20 - 5) / 2 = 57.5, and the text spans 37.5 to 62.5.
    canvas?.drawText(word, width / 2f, (height - wordPaint.ascent() - wordPaint.descent()) / 2f, wordPaint)
}
