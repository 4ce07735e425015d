/*
 * A flow-layout container for selectable text labels. Each addLabel call builds a single-line
 * TextView child from the XML-configured style and registers a click listener. The click updates
 * the shared selectLabels list and, in single-select mode, the lastSelect reference. onLayout
 * places the children left to right and wraps them to a new row when the next one would pass the
 * measured width. Each child caps its own size at 120dp by 30dp.
 */
package com.yy.yinfu.room.biz.roomsetting.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.creator.widget.LabelItem
import tv.athena.util.display.DensityUtil
import tv.athena.klog.api.KLog
import tv.athena.util.view.onClick

class RoomSettingLabelView @JvmOverloads constructor(cxt: Context, attr: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(cxt, attr, defStyle) {

    /**
     * Selected items in selection order. add allows duplicates, and remove drops only the first
     * equal element.
     */
    private val selectLabels = mutableListOf<LabelItem>()
    /**
     * Tracks the one selected label view so single-select mode can turn it off when another label
     * is chosen.
     */
    private var lastSelect: View? = null
    private var multiCheck: Boolean = true
    private var labelWidth: Int = -1
    private var labelHeight: Int = -1
    private var textSize: Float = 14f
    private var textMaxLength: Int = 6
    private var leftMargin: Int = 12
    private var topMargin: Int = 15
    private var leftPadding: Int = 8
    private var rightPadding: Int = 8
    private var topPadding: Int = 4
    private var bottomPadding: Int = 4
    private var textColor: ColorStateList = ColorStateList.valueOf(0x10)
    private var labelBackground: Int = 0

    init {

        // Fallbacks for the dimension attributes below are raw pixel values, not dp.
        val typeArray = cxt.obtainStyledAttributes(attr, R.styleable.LabelView, defStyle, 0)

        textMaxLength = typeArray.getInt(R.styleable.LabelView_labelTextMaxLength, 6)
        leftMargin = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelLeftMargin, 12)
        topMargin = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelTopMargin, 15)
        textSize = typeArray.getDimension(R.styleable.LabelView_labelTextSize, 14f)
        textColor = typeArray.getColorStateList(R.styleable.LabelView_labelTextColor) ?: textColor
        leftPadding = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelLeftPadding, 8)
        rightPadding = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelRightPadding, 8)
        topPadding = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelTopPadding, 4)
        bottomPadding = typeArray.getDimensionPixelSize(R.styleable.LabelView_labelBottomPadding, 4)
        labelBackground = typeArray.getResourceId(R.styleable.LabelView_labelBackground, 0)
        // -1 is the default when the attribute is absent, and addLabel maps it to WRAP_CONTENT.
        labelWidth = typeArray.getLayoutDimension(R.styleable.LabelView_labelWidth, -1)
        labelHeight = typeArray.getLayoutDimension(R.styleable.LabelView_labelHeight, -1)
        multiCheck = typeArray.getBoolean(R.styleable.LabelView_multiCheck, true)

        typeArray.recycle()
    }


    /**
     * Children are measured with the parent's own specs, so a WRAP_CONTENT label gets an AT_MOST
     * spec and sizes to its text.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * Row placement worked through with parentWidth 300, 80px children and leftMargin 12: children
     * land at 12..92, 104..184 and 196..276. The fourth child's right edge plus margin is 356+12,
     * which exceeds 300, so curL resets to 0 and curT moves down by topMargin plus child height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentWidth = measuredWidth
        val size = childCount
        KLog.info("SettingLabelView","onLayout changed = $changed, l = $l, t = $t, r = $r, b = $b, size = $size")

        var curL = 0
        var curT = 0
        // The extra index past the last child returns null from getChildAt and is skipped by the
        // check below.
        for (i in 0..size) {
            val child = getChildAt(i)
            if (child == null || child.visibility == View.GONE) continue
            val childRight = curL + child.measuredWidth

            val params = child.layoutParams as LayoutParams

            val childLeftMargin = params.leftMargin
            val childTopMargin = params.topMargin
            val childRightMargin = params.rightMargin

            // 当前行放不下时换行
            if (childRight + childLeftMargin + childRightMargin > parentWidth) {
                curL = 0
                curT += params.topMargin + child.measuredHeight
            }

            child.layout(curL + childLeftMargin,
                    curT + childTopMargin,
                    curL + child.measuredWidth + childLeftMargin,
                    curT + child.measuredHeight + childTopMargin)
            // Right margins are counted only in the wrap test, not in the horizontal advance.
            curL += (child.measuredWidth + childLeftMargin)
        }
    }


    /**
     * Text size is applied in pixels because getDimension has already converted the attribute.
     */
    private fun createLabelText(item: LabelItem, selected: Boolean): LabelItemView {
        val text = LabelItemView(context, item, textMaxLength, selected)
        text.setTextColor(textColor)

        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        text.setBackgroundResource(labelBackground)
        text.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        return text
    }

    fun addLabel(item: LabelItem, selected: Boolean) {
        val labelItemView = createLabelText(item, selected)

        // The initial selection is recorded directly, without going through the click listener.
        if (selected) {
            selectLabels.add(item)
            lastSelect = labelItemView
        }

        val width = if (labelWidth == -1) ViewGroup.LayoutParams.WRAP_CONTENT else labelWidth
        val height = if (labelHeight == -1) ViewGroup.LayoutParams.WRAP_CONTENT else labelHeight
        val layoutParams = LayoutParams(width, height)

        layoutParams.leftMargin = leftMargin
        layoutParams.topMargin = topMargin

        // The click flag is the label's new state after toggling.
        labelItemView.listener = { labelItem, selected, clickView ->
            onLabelClicked(labelItem, selected)

            // 单选时取消上一个选中的标签
            if (!multiCheck) {
                if (selected) {
                    // In this order, a click on label B while label A is selected adds B first.
                    // performClick on A then toggles A off through A's own listener, which removes
                    // A and clears lastSelect. Only after that does lastSelect become B. Assigning
                    // B before this call would click B itself.
                    lastSelect?.performClick()
                    lastSelect = clickView
                } else if (lastSelect == clickView) {
                    // Clicking the selected label again deselects it, leaving no current
                    // selection.
                    lastSelect = null
                }
            }

        }

        addView(labelItemView, layoutParams)
    }


    /**
     * This returns the view's own mutable list, so later clicks keep changing what callers hold.
     */
    fun getSelectedLabels(): List<LabelItem> {
        return selectLabels
    }

    private fun onLabelClicked(text: LabelItem, select: Boolean) {
        if (select) {
            selectLabels.add(text)
        } else {
            selectLabels.remove(text)
        }
    }

    @SuppressLint("ViewConstructor")
    private class LabelItemView(cxt: Context, private val item: LabelItem, length: Int, selected: Boolean) : TextView(cxt) {

        companion object

        /**
         * Own toggle state, mirrored into isSelected so a selector background or ColorStateList
         * can react.
         */
        private var labelSelected: Boolean = selected

        init {

            setSingleLine(true)
            maxLines = 1

            // Any existing LengthFilter is replaced so the configured maximum is the only length
            // limit.
            val lengthFilter = InputFilter.LengthFilter(length)

            if (filters.isEmpty()) {
                filters = arrayOf(lengthFilter)
            } else {
                filters = filters.toMutableList().apply {
                    removeAll {
                        it::class.java == lengthFilter::class.java
                    }
                    add(lengthFilter)
                }.toTypedArray()
            }

            // Set after the filters, so a name longer than the limit is cut to that many
            // characters.
            setText(item.name)

            isClickable = true
            isFocusable = true

            gravity = Gravity.START or Gravity.CENTER_VERTICAL

            isSelected = labelSelected

            // The state is toggled before the listener runs, so the listener receives the new
            // state.
            onClick(this) {
                labelSelected = !labelSelected
                isSelected = labelSelected
                listener?.invoke(item, labelSelected, this@LabelItemView)
            }

        }

        var listener: ((LabelItem, Boolean, View) -> Unit)? = null


        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val defMaxWidth = DensityUtil.dp2px(context, 120f)
            val defMaxHeight = DensityUtil.dp2px(context, 30f)

            // Both dimensions are capped at the defaults, so a label is never measured larger than
            // 120dp by 30dp.
            val widthResolveSize = getResolveSize(widthMeasureSpec, defMaxWidth, true)

            val heightResolveSize = getResolveSize(heightMeasureSpec, defMaxHeight, false)

            KLog.info("SettingLabelView", "getResolveSize width = $widthResolveSize, height = $heightResolveSize")
            setMeasuredDimension(widthResolveSize, heightResolveSize)
        }


        /**
         * 按测量模式计算尺寸，结果不超过 default
         */
        private fun getResolveSize(measureSpec: Int, default: Int, isWidth: Boolean): Int {
            val mode = MeasureSpec.getMode(measureSpec)
            var size = MeasureSpec.getSize(measureSpec)

            val padding = if (isWidth) {
                paddingLeft + paddingRight
            } else {
                paddingTop + paddingBottom
            }

            KLog.info("SettingLabelView", "getResolveSize mode = $mode, size = $size")
            when (mode) {
                MeasureSpec.AT_MOST -> {
                    if (isWidth) {
                        // Example with 8px padding on each side and text measuring 50px: 16+50
                        // gives 66, which stays below the 120dp cap.
                        size = Math.min(padding + paint.measureText(text.toString()).toInt(), default)
                    } else {
                        // The height is the font's ascent-to-descent span plus the compound top
                        // and bottom paddings.
                        size = Math.min(paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent + (compoundPaddingTop + compoundPaddingBottom), default)
                    }
                }
                // The spec size is kept as given, with no cap applied.
                MeasureSpec.UNSPECIFIED -> {
                }
                MeasureSpec.EXACTLY -> {
                    // Even an exact size from the parent is reduced to the default when it is
                    // larger.
                    size = Math.min(size, default)
                }
                else -> {
                }
            }

            return size
        }
    }

}
