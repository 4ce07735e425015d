/*
 * Displays a room's header: title, explicit id, online count, flower count, a live-duration timer,
 * a subscribe button and a close button. onViewCreated wires the click listeners and the LiveData
 * observers from RoomTemplateViewModel. Full room data reaches updateUI both from roomInfoLive and
 * from onTemplateLayerUpdate, while single-value observers update just the count or button they
 * own.
 */
package com.yy.yinfu.room.biz.roominfo

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.biz.RoomTemplateViewModel
import com.yy.yinfu.room.template.TemplateLayer
import com.yy.yinfu.utils.HiidoUtils
import com.yy.yinfu.utils.ToastUtils
import com.yy.yinfu.utils.ClickUtils
import kotlinx.android.synthetic.main.fragment_room_info.*

class RoomInfoLayer : TemplateLayer<RoomTemplateViewModel>() {
    override fun obtainViewModule(): RoomTemplateViewModel =
            getLayerViewModel(RoomTemplateViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_room_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //关注事件
        tv_room_subscribe.setOnClickListener {
            // Repeated taps within the fast-click window are ignored, so the subscribe call and
            // report event fire once per deliberate tap.
            if (!ClickUtils.isFastClick(it)) {
                viewModel.subscribe(true)
                HiidoUtils.report("10304", "0001")
            }
        }

        //关注信息
        viewModel.subscribeTitle.observe(this, Observer {
            // An empty title hides the button; any other non-null text is shown as a toast, and
            // the button's visibility is left to the subscribed observer.
            if (it != null) {
                if (it.isEmpty()) {
                    tv_room_subscribe.visibility = View.GONE
                } else {
                    ToastUtils.showShort(it)
                }
            }
        })

        //在线人数
        viewModel.onlineNum.observe(this, Observer {
            if (it != null) {
                updateMemberCount(it)
            }
        })

        //鲜花数量
        viewModel.flowerCount.observe(this, Observer {
            if (it != null) {
                tv_room_flower_count.text = it.toString()
            }
        })

        //房间信息
        viewModel.roomInfoLive.observe(this, Observer {
            if (it != null) {
                updateUI(it)
            }
        })

        //是否关注
        viewModel.subscribed.observe(this, Observer {
            if (it != null) {
                if (it) {
                    tv_room_subscribe.visibility = View.GONE
                } else {
                    tv_room_subscribe.visibility = View.VISIBLE
                }
            }
        })

        //退出房间事件
        img_close_room.setOnClickListener {
            // The layer's context is cast to FragmentActivity because closeRoom takes that type.
            viewModel.closeRoom(context as FragmentActivity)
        }
    }


    /**
     * 房间更新事件
     */
    override fun onTemplateLayerUpdate() {
        // When no room is loaded yet, the update is skipped and the views keep their previous
        // values.
        viewModel.currentRoomInfo?.let {
            updateUI(it)
        }
    }

    /**
     * 绑定房间信息
     */
    private fun updateUI(kRoom: KRoomInfo) {
        tv_room_title.text = kRoom.title
        tv_room_id.text = "K房号 ${kRoom.explicitId}"

        updateMemberCount(kRoom.onlineCount)
        // The initial value comes from the view model's flowerNum; later values arrive through the
        // flowerCount observer.
        updateFlowerCount(viewModel.flowerNum)

        //是否关注状态
        if (!viewModel.isLiving && viewModel.canSubscribe) {
            viewModel.subscribe(kRoom.roomId)
        } else {
            tv_room_subscribe.visibility = View.GONE
        }

        if (viewModel.isLiving) {
            // Elapsed seconds since opening: with the current time at 1000 s and openTime 400, the
            // timer starts from 600.
            val startTime = (System.currentTimeMillis() / 1000) - kRoom.openTime
            tv_room_time
                    .setStartTime(startTime.toInt())
            tv_room_time.visibility = View.VISIBLE
        } else {

            tv_room_time.visibility = View.GONE
        }
    }

    /**
     * 在线人数
     */
    private fun updateMemberCount(count: Int) {
        tv_room_online_num.text = count.toString()
    }

    /**
     * 鲜花数量
     */
    private fun updateFlowerCount(count: Int) {
        tv_room_flower_count.text = count.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * A null bundle leaves the layer with no arguments.
         */
        fun create(bundle: Bundle?): TemplateLayer<RoomTemplateViewModel> {
            return RoomInfoLayer().apply {
                arguments = bundle
            }
        }
    }
}
