/*
 * Shows a floating panel for the room the user is currently in, with its cover image and a
 * breathing animation. While attached to a window, the panel subscribes to Sly, sets the close and
 * cover click handlers, and handles RoomMinimizeEvent in onRoomCloseDissmiss, which either hides
 * the panel or rechecks it through showIfRoomMinimize. showIfRoomMinimize reads the current room,
 * stores its id and mic mode, and makes the panel visible only after the cover has loaded. The
 * stored id and mode are later used both to leave the room and to rejoin it.
 */
package com.yy.yinfu.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.imageloader.ImageLoadCallback
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.room.api.IRoomService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.event.RoomMinimizeEvent
import com.yy.yinfu.uilib.widget.BreatheView
import tv.athena.util.display.DensityUtil
import kotlinx.android.synthetic.main.layout_room_minimize_panel.view.*
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class RoomMinimizePanel @JvmOverloads constructor(cxt: Context, attr: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(cxt, attr, defStyle) {

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow, so events that arrive while
     * the panel is detached are dropped.
     */
    private var attach = false

    /**
     * Set only by showIfRoomMinimize. While it is null, both click handlers pass 0 as the room id.
     */
    private var currentRoomId: Long? = null
    private var currentMode: Int = 0

    init {
        LayoutInflater.from(cxt).inflate(R.layout.layout_room_minimize_panel, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attach = true
        // Subscribed while attached to a window; unsubscribed again on detach.
        Sly.subscribe(this)

        // The outer radius is 18dp and the inner is 14dp, so the diffuse ring is about 4dp wide.
        val size = DensityUtil.dp2px(context, 18f)
        val coverSize = DensityUtil.dp2px(context, 14f)
        breathe_view.setDuration(2500L)
                .setMaxRadius(size.toFloat())
                .setMinRadius(coverSize.toFloat())
                .setDiffuseColor(Color.parseColor("#ffffff"))
                .setCoreColor(Color.parseColor("#f40c3a"))

        view_close.setOnClickListener {
            // The panel is hidden first. If no IRoomService is registered, the ?. skips leaveRoom
            // and the panel simply stays hidden.
            visibility = View.GONE
            Axis.getService(IRoomService::class.java)?.leaveRoom(currentRoomId ?: 0)
        }

        img_room_cover.setOnClickListener {
            joinRoom()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attach = false
        Sly.unSubscribe(this)
    }

    override fun onVisibilityChanged(changedView: View?, visibility: Int) {
        if (!attach) {
            return
        }
    }

    private fun joinRoom() {
        // The roomId in the URI is always 0. The real id and the mode, as a string, are passed as
        // extras.
        ARouter.getInstance().build(Uri.parse("yfmobile://yinfu/Room/RoomActivity?roomId=0"))
                .withLong("roomId", currentRoomId ?: 0)
                .withString("roomMode", currentMode.toString())
                .navigation()
    }
    /**
     * 判断是否显示悬浮窗
     */
    fun showIfRoomMinimize() {
        val borderSize = DensityUtil.dp2px(context, 2f)
        val currentRoom = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()
        // With no current room, the panel is hidden and the animation is stopped.
        if (currentRoom == null) {
            visibility = View.GONE
            breathe_view.stopBreathe()
        } else {
            currentRoomId = currentRoom.roomId
            currentMode = currentRoom.micMode
            // If the cover is empty, nothing is loaded, so the panel keeps whatever visibility it
            // had before.
            if (currentRoom.cover.isNotEmpty()) {
                PicLoader.with(context)
                        .load(currentRoom.cover)
                        .border(borderSize, Color.parseColor("#ffffff"))
                        .into(object : ImageLoadCallback {
                            override fun onSuccess(bitmap: Bitmap?) {
                                img_room_cover.setImageBitmap(bitmap)
                                // Visibility and breathing start only on a successful load. On
                                // failure the error is only logged.
                                visibility = View.VISIBLE
                                breathe_view.startBreathe()
                            }

                            override fun onFailure(e: Exception?) {
                                KLog.e("RoomMinimizePanel", "onLoadFailed e = $e")
                            }
                        })
            }
        }
    }

    @ScheduledBinding
    fun onRoomCloseDissmiss(msg: RoomMinimizeEvent) {
        if (!attach) {
            return
        }
        // 1：隐藏悬浮窗，2：重新判断是否显示
        if (msg.type == 1) {
            // Acts only when the panel is visible, so repeated type 1 events change nothing more.
            if (this.visibility == View.VISIBLE) {
                this.visibility = View.GONE
                breathe_view?.stopBreathe()
            }
        } else if (msg.type == 2) {
            // Types other than 1 and 2 are ignored.
            showIfRoomMinimize()
        }
    }
}
