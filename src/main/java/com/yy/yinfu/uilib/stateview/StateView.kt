package com.yy.yinfu.uilib.stateview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A screen's state over its content: loading (with an optional text), empty, or an error that a
 * tap retries; showContent and hideLoading uncover the content. Placed in a layout, or laid over an
 * activity's whole content by inject/attach.
 */
class StateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private val progress = ProgressBar(context)
    private val text = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#999999"))
    }
    /**
     * Transparent by default, so the content shows through while loading unless setLoadingBgColor
     * was called.
     */
    private var loadingBgColor = Color.TRANSPARENT
    private var retry: (() -> Unit)? = null

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(progress)
            addView(text)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // While shown, the view takes every touch, so the content under it gets none.
        isClickable = true
        // A tap retries only while the error text is shown; taps on loading or empty are consumed
        // and do nothing.
        setOnClickListener { if (text.text == ERROR) retry?.invoke() }
        // Hidden until a show call.
        visibility = View.GONE
    }

    fun setLoadingBgColor(color: Int) {
        loadingBgColor = color
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        retry = listener
    }

    fun showLoading(message: String? = null) {
        // With no message, an empty text sits under the spinner.
        show(true, message ?: "", loadingBgColor)
    }

    fun hideLoading() = showContent()

    fun showEmpty() = show(false, EMPTY, Color.WHITE)

    fun showError() = show(false, ERROR, Color.WHITE)

    fun showContent() {
        visibility = View.GONE
    }

    private fun show(loading: Boolean, message: String, background: Int) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        text.text = message
        setBackgroundColor(background)
        visibility = View.VISIBLE
        // Keeps the state view above siblings added to the parent after it.
        bringToFront()
    }

    companion object {
        const val EMPTY = "暂无内容"
        const val ERROR = "加载失败，点击重试"

        /** A state view over the activity's whole content. */
        @JvmStatic
        fun inject(activity: Activity): StateView {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            return StateView(activity).also {
                content.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }

        @JvmStatic
        fun attach(activity: Activity): StateView = inject(activity)

        /** A state view over a view's content (a group's, or its parent's). */
        @JvmStatic
        fun inject(view: View): StateView {
            // A view that is not a group gets the state view in its parent; that parent must be a
            // ViewGroup, or this cast throws.
            val group = view as? ViewGroup ?: view.parent as ViewGroup
            return StateView(view.context).also {
                group.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }
}
