/*
 * A vertical RecyclerView for message items, in which the top of the list fades out. An item
 * decoration's onDraw opens an offscreen layer covering the view before the items draw. Its
 * onDrawOver then paints a transparent-to-black gradient with DST_IN, which scales the items'
 * alpha by the gradient's alpha, and restores the layer. The two callbacks share layerId, so
 * onDraw must run before onDrawOver in each pass.
 */
package com.yy.yinfu.room.messagecomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import tv.athena.klog.api.KLog
import tv.athena.util.display.DensityUtil

class MessagePannelView : RecyclerView {

    private var linearLayoutManager: SafeLinearLayoutManager? = null

    private var paint: Paint? = null
    /**
     * Save count returned by saveLayer in onDraw and consumed by restoreToCount in onDrawOver, so
     * it is only meaningful within one draw pass.
     */
    private var layerId = 0
    private var linearGradient: LinearGradient? = null
    /**
     * Fade height in pixels, which init sets to 10dp before the gradient is built from it.
     */
    private var gradientHeight = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attris : AttributeSet) : super(context ,attris) {
        init()
    }

    constructor(context: Context, attris : AttributeSet, defStyle:Int) : super(context ,attris, defStyle) {
        init()
    }

    private fun init() {

        KLog.i("MessagePannelView", "MessagePannelView is init")

        gradientHeight = DensityUtil.dp2px(10f).toFloat()

        linearLayoutManager = SafeLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        layoutManager = linearLayoutManager

        // This must follow the gradientHeight assignment, because the LinearGradient takes its end
        // point from that value when it is created.
        topItemGradientEffect()

    }

    /**
     * 列表头消息项顶部的遮罩渐变效果
     */
    private fun topItemGradientEffect() {
        paint = Paint()
        //DST_IN:取两层绘制交集。显示下层绘图
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint?.xfermode = xfermode
        //遮罩的渐变色范围
        linearGradient = LinearGradient(0f, 0f, 0f, gradientHeight,
                intArrayOf(Color.TRANSPARENT, Color.BLACK), null, Shader.TileMode.CLAMP)

        addItemDecoration(object : ItemDecoration() {

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: State) {
                super.onDrawOver(c, parent, state)
                paint?.xfermode = xfermode
                paint?.shader = linearGradient
                // The rect is twice the gradient height. For example, at 5dp the alpha is about
                // half, and from 10dp to 20dp CLAMP gives solid black, so the content there is
                // unchanged.
                c?.drawRect(0f, 0f, parent!!.right.toFloat(), gradientHeight * 2, paint)
                paint?.xfermode = null
                //还原画布
                c?.restoreToCount(layerId)
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
                super.onDraw(c, parent, state)
                // Drawing into a separate layer keeps the DST_IN blend to the list's own pixels
                // rather than whatever lies behind the view.
                layerId = c?.saveLayer(0f, 0f, parent!!.width.toFloat(),
                        parent.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)!!
            }

            // No extra offsets are added, so items keep their default spacing.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)

            }

        })
    }

    companion object {

    }
}
