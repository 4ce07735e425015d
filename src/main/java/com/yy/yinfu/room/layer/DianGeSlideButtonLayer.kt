package com.yy.yinfu.room.layer

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.yy.yinfu.room.CheckoutUtil
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.ktv.selectedsong.ui.SelectedSongListDialog
import com.yy.yinfu.room.biz.ktv.selectedsong.vm.SelectedSongViewModel
import com.yy.yinfu.room.biz.media.DianGe_OnBtnClick_Msg
import com.yy.yinfu.room.template.TemplateLayer
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.sly.Sly

/**
 * 点歌按钮层: the room's pick-a-song button with the queue's size; it, or the MV's nobody state,
 * asks for the song picker (DianGe_OnBtnClick_Msg), which opens the song queue.
 */
class DianGeSlideButtonLayer : TemplateLayer<SelectedSongViewModel>() {

    companion object FACTORY {
        fun create(): DianGeSlideButtonLayer = DianGeSlideButtonLayer()
    }

    override fun getLayoutId(): Int = R.layout.layer_diange_button

    override fun obtainViewModule(): SelectedSongViewModel = getLayerViewModel(SelectedSongViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap only posts DianGe_OnBtnClick_Msg, so the dialog opens through onDianGe, the same
        // path as any other sender of that message.
        view.findViewById<View>(R.id.btn_diange).setOnClickListener { Sly.postMessage(DianGe_OnBtnClick_Msg()) }
        viewModel.songCount().observe(this, Observer {
            // A null count reads as 0 and shows the plain label; a count of 3 shows 点歌(3).
            view.findViewById<TextView>(R.id.btn_diange).text = if (it ?: 0 > 0) "点歌(${it})" else "点歌"
        })
        // Subscribed once the view exists and unsubscribed in onDestroyView, so a recreated view
        // is not registered twice.
        Sly.subscribe(this)
    }

    override fun onTemplateLayerUpdate() {
        viewModel.initData()
        viewModel.loadData()
    }

    @ScheduledBinding
    fun onDianGe(msg: DianGe_OnBtnClick_Msg) {
        // Without a fragment manager, as when the layer is detached, the message is dropped.
        val fm = fragmentManager ?: return
        // The dialog is opened only from inside this block, so it shows only if checkoutSong runs
        // it.
        CheckoutUtil.checkoutSong(context) {
            SelectedSongListDialog.showWithIsHost(context, fm)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the subscribe in onViewCreated, so no message reaches a layer whose view is
        // gone.
        Sly.unSubscribe(this)
    }
}
