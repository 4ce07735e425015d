/*
 * Builds the single-mic room screen as a template fragment. It fills six layout containers with
 * the room info, media, message, bottom button bar, mic seat and DianGe slide button layers. It
 * chooses where its view model comes from and hands back presses to that view model. setup() runs
 * only once the template is attached, after the layers have been queued by onTemplateCreate.
 */
package com.yy.yinfu.room.biz

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.support.v4.app.FragmentActivity
import com.yy.yinfu.room.R
import com.yy.yinfu.room.RoomActivity
import com.yy.yinfu.room.biz.media.MediaLayer
import com.yy.yinfu.room.biz.roominfo.RoomInfoLayer
import com.yy.yinfu.room.biz.roommike.ui.SingleMikeSeatLayer
import com.yy.yinfu.room.bottombuttonbar.BottomButtonBarFragment
import com.yy.yinfu.room.layer.DianGeSlideButtonLayer
import com.yy.yinfu.room.messagecomponent.MessageFragment
import com.yy.yinfu.room.getTemplateViewModel
import com.yy.yinfu.room.template.BaseTemplate

/**
 * Desc:房间ui入口
 */
class SingleMicTemplate : BaseTemplate<RoomTemplateViewModel>(), IActivityCallback {

    /**
     * Inside RoomActivity the view model comes from the activity's getTemplateViewModel; any other
     * host gets one scoped to this fragment.
     */
    override fun obtainViewModule(): RoomTemplateViewModel {
        return if (activity != null && activity is RoomActivity) {
            (activity as RoomActivity).getTemplateViewModel(this, RoomTemplateViewModel::class.java)
        } else {
            ViewModelProviders.of(this).get(RoomTemplateViewModel::class.java)
        }
    }

    override fun getTemplateId(): Int {
        return 0
    }

    /**
     * The roomId parameter is not used; every layer is created without room-specific arguments.
     */
    override fun onTemplateCreate(roomId: Long) {
        addTemplateLayer(R.id.fl_room_info, RoomInfoLayer.create(null))
        addTemplateLayer(R.id.fl_room_video, MediaLayer.newInstance(null))
        addTemplateLayer(R.id.message_container, MessageFragment.create())
        addTemplateLayer(R.id.bottom_container, BottomButtonBarFragment.create())
        addTemplateLayer(R.id.fl_mike_seat, SingleMikeSeatLayer.newInstance())
        addTemplateLayer(R.id.fl_diange, DianGeSlideButtonLayer.FACTORY.create())
    }

    override fun onTemplateAttach(context: Context?) {
        // The context argument is ignored.
        setup()
    }

    override fun onTemplateDetach() {

    }

    override fun getTemplateRoot(): Int {
        return R.layout.fragment_room_template
    }

    /**
     * context is cast to FragmentActivity, so this template must be hosted in one. Returning true
     * always consumes the press and leaves the outcome to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed(context as FragmentActivity)
        return true;
    }
}
