/*
 * Builds the multi-mic room screen by placing six layers into fixed containers of the
 * fragment_room_template layout. It also supplies the template's view model and its back handling.
 * onTemplateAttach runs setup from BaseTemplate. The view model comes from
 * RoomActivity.getTemplateViewModel when the host is a RoomActivity, and otherwise from a
 * ViewModelProviders lookup scoped to this template.
 */
package com.yy.yinfu.room.biz

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.support.v4.app.FragmentActivity
import com.yy.yinfu.room.R
import com.yy.yinfu.room.RoomActivity
import com.yy.yinfu.room.biz.media.MediaLayer
import com.yy.yinfu.room.biz.roominfo.RoomInfoLayer
import com.yy.yinfu.room.biz.roommike.ui.MultiMikeSeatLayer
import com.yy.yinfu.room.bottombuttonbar.BottomButtonBarFragment
import com.yy.yinfu.room.getTemplateViewModel
import com.yy.yinfu.room.layer.DianGeSlideButtonLayer
import com.yy.yinfu.room.messagecomponent.MessageFragment
import com.yy.yinfu.room.template.BaseTemplate

/**
 * 多麦的布局
 */
class MultiMicTemplate : BaseTemplate<RoomTemplateViewModel>(), IActivityCallback {
    /**
     * Each call pairs a container id in the template layout with a new layer instance, and roomId
     * is not used here.
     */
    override fun onTemplateCreate(roomId: Long) {
        addTemplateLayer(R.id.fl_room_info, RoomInfoLayer.create(null))
        addTemplateLayer(R.id.fl_room_video, MediaLayer.newInstance(null))
        addTemplateLayer(R.id.message_container, MessageFragment.create())
        addTemplateLayer(R.id.bottom_container, BottomButtonBarFragment.create())
        addTemplateLayer(R.id.fl_mike_seat, MultiMikeSeatLayer.newInstance())
        addTemplateLayer(R.id.fl_diange, DianGeSlideButtonLayer.FACTORY.create())


    }

    override fun obtainViewModule(): RoomTemplateViewModel {
        // Both the null-activity branch and the non-RoomActivity branch use the same
        // fragment-scoped provider.
        return if (activity != null) {
            if (activity is RoomActivity) {
                (activity as RoomActivity).getTemplateViewModel(this, RoomTemplateViewModel::class.java)
            } else {
                ViewModelProviders.of(this).get(RoomTemplateViewModel::class.java)
            }
        } else {
            ViewModelProviders.of(this).get(RoomTemplateViewModel::class.java)
        }
    }

    override fun onTemplateAttach(context: Context?) {
        setup()
    }

    override fun onTemplateDetach() {

    }

    /**
     * The context is cast to FragmentActivity, so the cast throws if the template sits in any
     * other context. Returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        val roomTemplateViewModel = viewModel
        roomTemplateViewModel.onBackPressed(context as FragmentActivity)
        return true
    }

    override fun getTemplateRoot(): Int {
        return R.layout.fragment_room_template
    }

    override fun getTemplateId(): Int {
        return 0
    }
}
