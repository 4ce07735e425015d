/*
 * A bottom-bar image button that opens and closes a popup menu at the bottom-right of the window.
 * The constructor inflates the menu once and wires its setting and feedback entries. Each tap
 * first refreshes which entries are visible from the current user and room owner ids, then shows
 * or dismisses the popup. The popup is created on the first tap and reused after that. Its bottom
 * offset grows by a value from f.c when f.b passes and a navigation bar view is found in the decor
 * view.
 */
package com.yy.yinfu.room.bottombuttonbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.barlibrary.f
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.IRoomNavigatorService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.utils.ClickUtils
import tv.athena.core.axis.Axis
import tv.athena.util.display.DensityUtil

class MoreButton : ImageView, BottomButtonBarBehavior {
    private var popupWindow: PopupWindow? = null
    /**
     * These dp values are converted to pixels once, when the view is built; the first two place
     * the button and the last two set where the popup sits from the right and bottom edges.
     */
    private var marginBottom = DensityUtil.dp2px(12F)
    private var marginRight = DensityUtil.dp2px(100F)
    private var popupMarginRight = DensityUtil.dp2px(68F)
    private var popupMarginBottom = DensityUtil.dp2px(44F)
    private var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
    private var contentView: View? = null
    private var settingBtn: TextView? = null
    private var suggestBtn: TextView? = null
    private var moreLine: View? = null

    constructor(context: Context) : super(context) {
        setImageDrawable(context.resources.getDrawable(R.drawable.more_button_bottom))
        setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                updateMoreView()
                showPopupWindow()
            }
        })
        // The menu is inflated once with no parent so it can later be handed to the PopupWindow;
        // the three lookups below depend on it.
        contentView = (inflater as LayoutInflater).inflate(R.layout.layout_more_popupwindow, null)
        settingBtn = contentView?.findViewById<TextView>(R.id.setting_btn) as TextView
        suggestBtn = contentView?.findViewById<TextView>(R.id.suggest_btn) as TextView
        moreLine = contentView?.findViewById<View>(R.id.more_line) as View
        settingBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickUtils.isFastClick(v)) {
                    return
                }
                // The popup is dismissed before navigating so it does not stay open over the
                // settings screen.
                popupWindow?.dismiss()
                Axis.getService(IRoomNavigatorService::class.java)?.toRoomSetting(context)
            }

        })
        suggestBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popupWindow?.dismiss()
                ARouter.getInstance().build("/Common/FeedbackActivity").withString("type", "歌房问题").navigation()
            }
        })
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawWord(canvas, "更多")
    }

    /**
     * The parent must be a RelativeLayout; these rules pin the button to its bottom-right corner,
     * 12dp up and 100dp in from the right edge.
     */
    fun bottomLayoutParams(): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.bottomMargin = marginBottom
        params.rightMargin = marginRight
        return params
    }

    private fun showPopupWindow() {
        if (popupWindow == null) {
            popupWindow = PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A non-null background, together with outside touch, lets a tap outside the popup
            // dismiss it.
            popupWindow?.setBackgroundDrawable(ColorDrawable())
            popupWindow?.isFocusable = true
            popupWindow?.isOutsideTouchable = true
        }
        var isShowing = popupWindow?.isShowing ?: false
        var mBottomOffset = 0
        // The offset stays 0 unless both checks pass; for example, a 48px result makes the y
        // offset the 44dp value in pixels plus 48.
        if (f.b(context as FragmentActivity)) {
            if (isNavigationBarExist(getContext() as FragmentActivity)) {
                mBottomOffset = f.c(getContext() as FragmentActivity)
            }
        }
        // The same button both opens and closes the menu, depending on its current state.
        if (isShowing) {
            popupWindow?.dismiss()
        } else {
            // With RIGHT or BOTTOM gravity, the x and y offsets are measured in from the window's
            // right and bottom edges.
            popupWindow?.showAtLocation(this, Gravity.RIGHT or Gravity.BOTTOM,
                    popupMarginRight, popupMarginBottom + mBottomOffset)
        }
    }

    private val navigationBarBackgroundName:String = "navigationBarBackground"

    // Looks for the navigation bar background view among the decor view's children.
    fun isNavigationBarExist(activity: FragmentActivity): Boolean {
        val viewGroup = activity.window.decorView as ViewGroup
        for (i in 0..viewGroup.childCount - 1) {
            // An id of -1 means the view has no id, and it is skipped before the resource name
            // lookup.
            if (viewGroup.getChildAt(i).id != -1) {
                val resourceId = viewGroup.getChildAt(i).id
                if (navigationBarBackgroundName == activity.resources.getResourceEntryName(resourceId)) {
                    return true
                }
            }
        }
        return false
    }

    private fun updateMoreView() {
        // A missing service gives 0, and the nonzero check below stops two zeros from counting as
        // ownership.
        val myUid = Axis.getService(IUserLoginInfoService::class.java)?.getUid() ?: 0L
        val currentUid = Axis.getService(IRoomApiService::class.java)?.getRoomOwner() ?: 0L
        if (currentUid != 0L && currentUid == myUid) {
            settingBtn?.visibility = View.VISIBLE
            moreLine?.visibility = View.VISIBLE
        } else {
            settingBtn?.visibility = View.GONE
            moreLine?.visibility = View.GONE
        }
    }

}
