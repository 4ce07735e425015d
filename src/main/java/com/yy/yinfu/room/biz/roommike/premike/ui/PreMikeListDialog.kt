package com.yy.yinfu.room.biz.roommike.premike.ui

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.yinfu.arch.dialog.SimpleDialogFragment
import com.yy.yinfu.arch.ext.DialogFragmentExt
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.roommike.premike.wrapper.MikeItemWrapper
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import com.yy.yinfu.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 排麦列表: who sits on the seats and who waits in the pre-mic queue, in order; the user joins the
 * queue or leaves it.
 */
class PreMikeListDialog : SimpleDialogFragment() {

    companion object {
        private const val PARAM_ROOM_ID = "PARAM_ROOM_ID"

        fun show(context: Context?, fm: FragmentManager, roomId: Long): PreMikeListDialog? {
            return DialogFragmentExt.showWithBundle(context, fm, PreMikeListDialog::class.java,
                Bundle().apply { putLong(PARAM_ROOM_ID, roomId) })
        }
    }

    private val compositeDisposable = CompositeDisposable()

    override fun onGetLayoutResId(): Int = R.layout.layout_premike_list

    override fun gravity(): Int = Gravity.BOTTOM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.premike_close).setOnClickListener { hide() }
        view.findViewById<View>(R.id.premike_action).setOnClickListener { joinOrLeave() }
        update()
        // Subscribed after the first fill; onDestroyView unsubscribes and clears pending requests.
        Sly.subscribe(this)
    }

    private fun items(): List<MikeItemWrapper> {
        // Seats that are null or hold uid 0 are empty and are left out.
        val seated = RoomMikeCenter.INSTANCE.getSeats().values.filterNotNull().filter { it.data.uid != 0L }
        // Seated users come first, then the queue in RoomMikeCenter's order.
        return seated.map { MikeItemWrapper(it, true) } + RoomMikeCenter.INSTANCE.getPreMikes().map { MikeItemWrapper(it, false) }
    }

    private fun update() {
        // Messages can arrive after the view is gone; nothing is drawn then.
        val root = view ?: return
        val list = root.findViewById<LinearLayout>(R.id.premike_list)
        list.removeAllViews()
        items().forEachIndexed { i, item ->
            val line = layoutInflater.inflate(R.layout.item_premike, list, false) as TextView
            val name = item.mike.nick.ifEmpty { item.mike.data.uid.toString() }
            // Queue numbers restart at 1 after the seated users. E.g. with 2 seated, i = 2 shows
            // 1.
            line.text = if (item.isInSeat) "$name  麦上" else "${i + 1 - RoomMikeCenter.INSTANCE.getSeats().values.count { it != null && it.data.uid != 0L }}. $name"
            list.addView(line)
        }
        // The title counts only the queue, not the seated users.
        root.findViewById<TextView>(R.id.premike_title).text = "排麦(${RoomMikeCenter.INSTANCE.getPreMikes().size})"
        root.findViewById<TextView>(R.id.premike_action).text = if (RoomMikeCenter.INSTANCE.isInPreMike()) "取消排麦" else "我要排麦"
        // A user already on a seat gets no queue action.
        root.findViewById<View>(R.id.premike_action).visibility = if (RoomMikeCenter.INSTANCE.isInSeat()) View.GONE else View.VISIBLE
    }

    private fun joinOrLeave() {
        val me = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        // Already queued: this branch leaves the queue; otherwise gainPreMike joins it.
        val request = if (RoomMikeCenter.INSTANCE.isInPreMike()) {
            RoomMikeCenter.INSTANCE.changePreMikeOpt(me, 2)
        } else {
            RoomMikeCenter.INSTANCE.gainPreMike()
        }
        // A false result and an error both show 排麦失败; success shows nothing here.
        compositeDisposable.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (!it) ToastUtils.showShort("排麦失败")
        }, {
            ToastUtils.showShort("排麦失败")
        }))
    }

    @ScheduledBinding
    fun onUpdateMikeList(msg: RoomMike_OnUpdateMikeList_Msg) {
        update()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Sly.unSubscribe(this)
        compositeDisposable.clear()
    }
}
