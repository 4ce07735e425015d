/*
 * A wrapping row of toggleable text labels that the user can pick one or several of. addLabel
 * builds a LabelItemView, styled from the XML attributes read once in init, and gives it a click
 * callback. Each click flips the label's selected state and updates the shared selectLabels list;
 * in single-select mode it also unselects the label chosen before. onLayout places the measured
 * labels left to right and starts a new row when the next one would pass the view's width.
 */
package com.yy.yinfu.room.biz.creator.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.yy.yinfu.room.R
import tv.athena.util.display.DensityUtil
import tv.athena.klog.api.KLog
import tv.athena.util.view.onClick
import kotlin.math.min

/**
 * 标签自定义控件
 **/
class LabelView @JvmOverloads constructor(cxt : Context, set : AttributeSet? = null, defStyle : Int = 0) : FrameLayout(cxt, set, defStyle) {

    /**
     * Holds the items in the order they were selected; onLabelClicked adds or removes an item on
     * every toggle.
     */
    private val selectLabels = ArrayList<LabelItem>()

    /**
     * The selected label in single-select mode; it is null when nothing is selected.
     */
    private var lastSelect : View? = null
    private var multiCheck = true
    /**
     * MATCH_PARENT here means no size was given; addLabel turns it into WRAP_CONTENT.
     */
    private var labelWidth = LayoutParams.MATCH_PARENT
    private var labelHeight = LayoutParams.MATCH_PARENT
    private var textSize = 14f
    private var textMaxLength = 6
    /**
     * Used as raw pixels when the attribute is absent; an attribute value is converted to pixels.
     */
    private var leftMargin = 12
    private var topMargin = 15
    private var leftPadding = 8
    private var rightPadding = 8
    private var topPadding = 4
    private var bottomPadding = 4
    private var textColor : ColorStateList = ColorStateList.valueOf(0x10)
    /**
     * Zero means no attribute was set; setBackgroundResource(0) then leaves the label with no
     * background.
     */
    private var labelBackground = 0


    init {
        var typeArray = cxt.obtainStyledAttributes(set, R.styleable.LabelView, defStyle, 0)
        textMaxLength = typeArray.getInt(R.styleable.LabelView_labelTextMaxLength, textMaxLength)

        leftMargin = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelLeftMargin, leftMargin)
        topMargin = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelTopMargin, topMargin)

        textSize = typeArray.getDimension(R.styleable.LabelView_labelTextSize, textSize)

        // With no labelTextColor attribute this returns null, and the default color is kept.
        textColor = typeArray.getColorStateList(R.styleable.LabelView_labelTextColor) ?: textColor

        leftPadding = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelLeftPadding, leftPadding)
        rightPadding = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelRightPadding, rightPadding)
        topPadding = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelTopPadding, topPadding)
        bottomPadding = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelBottomPadding, bottomPadding)

        labelBackground = typeArray.getResourceId(R.styleable.LabelView_labelBackground, labelBackground)

        labelWidth = typeArray.getLayoutDimension(R.styleable.LabelView_labelWidth, labelWidth)
        labelHeight = typeArray.getLayoutDimension(R.styleable.LabelView_labelHeight, labelHeight)

        multiCheck = typeArray.getBoolean(R.styleable.LabelView_multiCheck, multiCheck)
        typeArray.recycle()
    }


    /**
     * Children are measured against this view's specs, so each label has a measuredWidth before
     * onLayout runs.
     */
    override fun onMeasure(widthMeasureSpec : Int, heightMeasureSpec : Int) {
        //测量标签控件
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed : Boolean, l : Int, t : Int, r : Int, b : Int) {
        //计算出尺寸，得到后可以布局
        //获取能布局的范围
        val width = this.measuredWidth
        //获取child，作为计算需要
        val c = childCount
        KLog.info("LabelView", "onLayout changed = $changed, l = $l, t = $t, r = $r, b = $b, size = $c")
        var x = 0
        var y = 0
        // The range also reaches index c, which is past the last child; the null check below skips
        // it.
        for(i in 0..c) {
            val label = getChildAt(i)
            if(label==null || label.visibility == View.GONE) {
                continue
            }
            //获取每一个标签的最后大小，作为布局依作为
            val lw = label.measuredWidth
            val lh = label.measuredHeight
            val lp = label.layoutParams as LayoutParams
            val ll = lp.leftMargin
            val rl = lp.rightMargin
            val tl = lp.topMargin

            // Example: width 300, labels 100 wide with left margin 12. The first label is placed
            // at 12..112 and the second at 124..224. The third needs 224+112 > 300, so it moves to
            // a new row.
            if(x + lw + ll + rl > width) {
                //换行布局
                //更新x值和y值
                x = 0
                // The row step uses the height of the label that wraps, not the tallest label in
                // the row above.
                y += (lh + lp.topMargin)
            }
            //进行布局
            label.layout(x + ll, y + tl, x + lw + ll, y + lh + tl)
            //更新x值
            x += lw + ll
        }
    }

    private fun createLabelText(item : LabelItem) : LabelItemView {
        return LabelItemView(context, item, textMaxLength).apply {
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@LabelView.textSize)
            setBackgroundResource(labelBackground)
            setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        }
    }

    //添加一个新的标签
    fun addLabel(item : LabelItem) {
        val label = createLabelText(item)
        // With WRAP_CONTENT the child is measured with an AT_MOST spec, so its size comes from its
        // text, up to the caps in LabelItemView.
        val width = if(labelWidth == LayoutParams.MATCH_PARENT) LayoutParams.WRAP_CONTENT else labelWidth
        val height = if(labelHeight == LayoutParams.MATCH_PARENT) LayoutParams.WRAP_CONTENT else labelHeight

        val param = LayoutParams(width, height)
        param.leftMargin = leftMargin
        param.topMargin = topMargin
        // The order matters. performClick on the old label calls this listener again with
        // isSelected false. Since lastSelect is that old view, the else branch clears it and
        // removes its item. Only after that is lastSelect set to v.
        label.listener = { item, isSelected, v ->
            onLabelClicked(item, isSelected)
            //单选时取消上一个选中的标签
            if(!multiCheck && isSelected) {
                lastSelect?.performClick()
                lastSelect = v
            } else if(!isSelected && lastSelect === v) {
                lastSelect = null
            }
        }
        addView(label, param)
    }

    /**
     * Returns the internal list itself, so it keeps changing as labels are clicked.
     */
    fun getSelectedLabels() : List<LabelItem> = selectLabels

    private fun onLabelClicked(item : LabelItem, isSelected : Boolean) {
        if(isSelected) {
            selectLabels.add(item)
        } else {
            // Removes only the first element equal to item.
            selectLabels.remove(item)
        }
    }


    private class LabelItemView constructor(cxt : Context, private val item : LabelItem, length : Int) : TextView(cxt){

        private var labelSelected = false
        var listener : ((LabelItem, Boolean, View) -> Unit)? = null

        init {
            setSingleLine(true)
            setMaxLines(1)
            val filter = InputFilter.LengthFilter(length)
            //替换已有的同类长度过滤器
            setFilters(if(filters.isEmpty()) {
                arrayOf(filter)
            } else {
                filters.toMutableList().apply {
                    removeAll { it.javaClass == filter.javaClass }
                    add(filter)
                }.toTypedArray()
            })
            // The filters are set before the text, so the name is cut to length characters.
            setText(item.name)
            isClickable = true
            isFocusable = true
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            onClick {
                labelSelected = !labelSelected
                // The view's selected state lets a state-list text color or background show the
                // choice.
                this.isSelected = labelSelected
                listener?.invoke(item, labelSelected, this)
            }
        }

        override fun onMeasure(widthMeasureSpec : Int, heightMeasureSpec : Int) {
            //最大宽度为120dp，最大高度为30dp
            val width = getResolveSize(widthMeasureSpec, DensityUtil.dp2px(context, 120f), true)
            val height = getResolveSize(heightMeasureSpec, DensityUtil.dp2px(context, 30f), false)
            KLog.info("LabelView", "getResolveSize width = $width, height = $height")
            setMeasuredDimension(width, height)
        }

        private fun getResolveSize(spec : Int, minSize : Int, isWidth : Boolean) : Int {
            val mode = MeasureSpec.getMode(spec)
            var size = MeasureSpec.getSize(spec)

            val padding = if(isWidth) paddingLeft + paddingRight else paddingTop + paddingBottom
            KLog.info("LabelView", "getResolveSize mode = $mode, size = $size")
            when(mode) {
                MeasureSpec.EXACTLY -> {
                    // A fixed size, for example from a labelWidth attribute, is still capped at
                    // the limit.
                    size = min(size, minSize)
                }
                MeasureSpec.AT_MOST -> {
                    if(isWidth) {
                        // Example: padding 16 px and text 60 px wide give 76 px, unless the cap is
                        // smaller. The spec size is not used in this branch.
                        size = min(padding + paint.measureText(text.toString()).toInt(), minSize)
                    } else {
                        val asc: Int = paint.fontMetricsInt.ascent
                        val desc: Int = paint.fontMetricsInt.descent
                        // The line height is descent minus ascent plus the compound padding above
                        // and below.
                        size = min((desc - asc) + (compoundPaddingTop + compoundPaddingBottom), minSize)
                    }
                }
            }
            // An UNSPECIFIED spec falls through, so its size is returned unchanged.
            return size
        }
    }

}
