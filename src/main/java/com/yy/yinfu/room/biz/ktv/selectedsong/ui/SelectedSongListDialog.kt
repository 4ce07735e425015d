/*
 * Shows the room's selected-song list in a bottom-anchored dialog whose widgets follow
 * SelectedSongViewModel's LiveData. The list action code switches between the list and the empty
 * view and decides whether the queue button shows. The song count sets the title, and the anim
 * state turns adapter animation and the auto-play row on or off. isHost is computed when the
 * dialog is shown, carried in the arguments and read in onCreate before any view is built. Views
 * are found through a cache that onDestroyView clears, along with pending mic requests and the
 * adapter.
 */
package com.yy.yinfu.room.biz.ktv.selectedsong.ui

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.arch.ext.DialogFragmentExt
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.CheckoutUtil
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.biz.ktv.selectedsong.vm.SelectedSongViewModel
import com.yy.yinfu.room.biz.ktv.vod.ui.VodMainDialog
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.uilib.decoration.LinearDividerDecoration
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import com.yy.yinfu.utils.ToastUtils
import com.yy.yinfu.utils.DebounceClickListener
import tv.athena.util.display.DensityUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.jetbrains.anko.bundleOf
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

open class SelectedSongListDialog : SimpleVMDialogFragment<SelectedSongViewModel>() {
    private val TAG = "SelectedSongListDialog"

    private val compositeDisposable = CompositeDisposable()

    companion object {
        private const val PARAMS_ISHOST = "PARAMS_ISHOST"
        // The current uid and the room owner each fall back to 0 when their service is absent, so
        // if both services are absent the two zeros match and isHost is passed as true.
        fun showWithIsHost(context: Context?, fragmentManager: FragmentManager): SelectedSongListDialog? {
            val handle = Axis.getService(IUserLoginInfoService::class.java)?.getUid() ?: 0L
            val hostUid = Axis.getService(IRoomApiService::class.java)?.getRoomOwner() ?: 0L
            return DialogFragmentExt.showWithBundle(context,
                    fragmentManager,
                    SelectedSongListDialog::class.java,
                    bundleOf(Pair(PARAMS_ISHOST, handle == hostUid)))
                    as SelectedSongListDialog?
        }
    }

    private var songListAdapter: SelectedSongListAdapter? = null
    private var isHost: Boolean = false


    override fun obtainViewModule(): SelectedSongViewModel {
        return obtainViewModelFromActivity(SelectedSongViewModel::class.java)
    }

    override fun onGetLayoutResId(): Int {
        return R.layout.layout_selected_song_list
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dimBehind(isLand: Boolean): Float {
        return 0.5f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, isHost keeps its default of false, which gives the non-host layout.
        arguments?.let {
            isHost = it.getBoolean(PARAMS_ISHOST, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState)
        // Stretches the window to full width, so the bottom-gravity dialog spans the screen and
        // its height follows its content.
        dlg.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dlg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initList must run before the observers are registered, because they call
        // notifyDataSetChanged on songListAdapter and skip that work while it is still null.
        initList()
        initView()
        viewModel.initData()
        viewModel.loadData()
        viewModel.listActionCode().observe(this, Observer { code: Int? ->
            updateSongListView(code ?: 1)
            val room = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()
            // After every action code this rule replaces the one set in initView: the queue button
            // shows only for a non-host in micMode 1 whose list is not full. For example, a
            // non-host in micMode 3 sees it in initView but loses it here.
            if (!isHost && !viewModel.isSongListFull() && room?.micMode == 1) {
                val paimai1 = findViewById(R.id.paimai_btn) as TextView
                paimai1.visibility = View.VISIBLE
            } else {

                val paimai1 = findViewById(R.id.paimai_btn) as TextView
                paimai1.visibility = View.GONE
            }
            val autoBtn = findViewById(R.id.auto_play) as CheckBox
            // If this value differs from the checkbox's current state, the checked-change listener
            // fires and writes the mode back through setAutoPlayMode.
            autoBtn.isChecked = viewModel.isAutoPlay()
        })
        viewModel.songCount().observe(this, Observer {
            val songCount = it ?: 0
            (findViewById(R.id.title) as TextView?)?.text = "已点歌曲(${songCount})"
        })
        viewModel.animState().observe(this, Observer {
            KLog.info(TAG, "isAmim :${it}")
            songListAdapter?.let { adapter ->
                adapter.setAnimEnabled(it ?: false)
                adapter.notifyDataSetChanged()
            }
            (findViewById(R.id.auto_play_layout) as LinearLayout?)?.visibility = if (!isHost && it != true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        })
    }

    private fun initList() {
        // context!! throws if the fragment is no longer attached when the view is created.
        songListAdapter = SelectedSongListAdapter(context!!, viewModel.songList(), isHost)
        (findViewById(R.id.song_list) as RecyclerView).layoutManager = SafeLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val decoration = LinearDividerDecoration(LinearLayoutManager.VERTICAL)
        decoration.setHeight(DensityUtil.dp2px(0.8f))
        decoration.setColor(Color.parseColor("#EBEBEB"))
        // Indents each divider 90 on the left and nothing on the other sides.
        decoration.setPadding(context, 90, 0, 0, 0)
        (findViewById(R.id.song_list) as RecyclerView).addItemDecoration(decoration)
        (findViewById(R.id.song_list) as RecyclerView).adapter = songListAdapter
    }

    protected fun initView() {
        (findViewById(R.id.song_list) as RecyclerView?)?.visibility = View.GONE
        (findViewById(R.id.empty) as FrameLayout?)?.visibility = View.VISIBLE
        (findViewById(R.id.auto_play_layout) as LinearLayout?)?.visibility = if (isHost) View.VISIBLE else View.GONE
        (findViewById(R.id.auto_play_layout) as LinearLayout).setOnClickListener {
            (findViewById(R.id.auto_play) as CheckBox).performClick()
        }
        (findViewById(R.id.paimai_btn) as TextView?)?.setOnClickListener(PaimaiClickListener())
        (findViewById(R.id.close_btn) as ImageView?)?.setOnClickListener {
            hide()
        }
        (findViewById(R.id.diange_btn) as TextView?)?.setOnClickListener(DiangeClickListener())
        (findViewById(R.id.auto_play) as CheckBox?)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Checked maps to auto-play mode 0 and unchecked to mode 1.
                viewModel.setAutoPlayMode(0)
            } else {
                viewModel.setAutoPlayMode(1)
            }
        }

        val room = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()
        (findViewById(R.id.paimai_btn) as TextView?)?.visibility = if (room?.micMode == 2 || isHost) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private inner class PaimaiClickListener : DebounceClickListener() {
        override fun onSingleClick() {
            // viewModel.paimai runs only inside the callback handed to CheckoutUtil.checkoutMic.
            CheckoutUtil.checkoutMic(context) {
                viewModel.paimai()
            }
        }
    }

    fun orderSong() {
        val room = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()
        val owner = Axis.getService(IRoomApiService::class.java)?.getRoomOwner() ?: 0L
        val myUid = Axis.getService(IUserLoginInfoService::class.java)?.getUid() ?: 0L
        // Requiring a nonzero uid means a missing login service never counts as the owner here,
        // unlike the check in showWithIsHost.
        val isOwner = owner == myUid && myUid != 0L
        //点歌时 如果自己不在麦位上 房间麦模式为2 且不是房主 寻找空麦位上麦，上麦成功后弹框让点歌
        //否则在已点歌曲未满时直接弹框让点歌
        if (!RoomMikeCenter.INSTANCE.isInSeat() &&
                room?.micMode == 2
                && !isOwner) {
            // findEmptySeat returns -1 when no seat is free; that case ends in a toast and no mic
            // request.
            val submic = RoomMikeCenter.INSTANCE.findEmptySeat()
            if (submic != -1) {
                // The subscription goes into compositeDisposable so onDestroyView can drop it. The
                // result is handled on the main thread: true opens VodMainDialog and false shows a
                // failure toast.
                compositeDisposable.add(RoomMikeCenter.INSTANCE.gainMike(submic)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            if (it) {
                                VodMainDialog.show(context, fragmentManager!!, 0)
                            } else {
                                ToastUtils.showShort("上麦失败")
                            }
                        }, IgnoreErrorConsumer))
            } else {
                ToastUtils.showShort("没有空余的麦席无法点歌~")
            }
        } else if (!viewModel.isSongListFull()) {
            // This branch covers users already on a seat, the owner, and any mic mode other than
            // 2; it opens song picking only while the list has room.
            VodMainDialog.show(context, fragmentManager!!, 0)
        } else {
            // The limit in the message comes from RoomVodCenter at the moment of the tap.
            ToastUtils.showLong("最多只能点${RoomVodCenter.INSTANCE.getMaxSongSize()}首歌哦~")
        }
    }

    private inner class DiangeClickListener : DebounceClickListener() {
        override fun onSingleClick() {
            // orderSong runs only inside the callback handed to CheckoutUtil.checkoutSong.
            CheckoutUtil.checkoutSong(context) {
                orderSong()
            }
        }
    }

    // 上麦请求出错时不做处理
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        /**
         * Swallows gainMike errors, so a failed request ends without a toast or a dialog.
         */
        override fun accept(e: Throwable) {

        }

    }

    private fun updateSongListView(code: Int) {
        KLog.info(TAG, "updateSelectedSongList code: $code")
        // Codes other than 0 and 1 are only logged and change nothing.
        when (code) {
            0 -> {//更新列表
                (findViewById(R.id.song_list) as RecyclerView?)?.visibility = View.VISIBLE
                (findViewById(R.id.empty) as FrameLayout?)?.visibility = View.GONE
                songListAdapter?.notifyDataSetChanged()
            }
            1 //列表为空
            -> {
                (findViewById(R.id.song_list) as RecyclerView?)?.visibility = View.GONE
                (findViewById(R.id.empty) as FrameLayout?)?.visibility = View.VISIBLE
                songListAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the disposables stops a pending gainMike result from opening VodMainDialog
        // after the view is gone.
        compositeDisposable.clear()
        songListAdapter?.release()
        // Cached views belong to the destroyed hierarchy, so the cache is emptied to force fresh
        // lookups against the next view.
        clearViewCache()
    }

    // 缓存已查找过的子 View
    private var viewCache: HashMap<Int, View?>? = HashMap()
    fun findViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null result counts as a cache miss, so an id that is not in the layout is searched
        // again on every call.
        var view: View? = viewCache!![id]
        if (view == null) {
            // Before the view exists, or after it is destroyed, lookups return null and nothing is
            // cached.
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
