/*
 * Shows the room's last-sung song list and lets the user request a song from it. On view creation
 * it builds the RecyclerView around the view model's list, asks the view model to refresh, and
 * observes two events: list state, which switches between the list and an empty-text view, and
 * demand results, which produce toasts or a report. Tapping an item goes through demandSong, which
 * checks storage and audio permissions, then the song limit, then shows a confirmation dialog
 * before calling viewModel.demandSong. Without permissions the tapped song is saved and replayed
 * from onPermissionAllowed when the binder delivers a SongPermissionEvent.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui

import android.Manifest
import android.arch.lifecycle.Observer
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.yy.yinfu.arch.ext.DialogFragmentExt
import com.yy.yinfu.arch.ext.requireView
import com.yy.yinfu.arch.permission.PermissionUtils
import com.yy.yinfu.arch.viewmodel.BaseVMFragment
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.ktv.hiido.KtvHiidoUtils
import com.yy.yinfu.room.biz.ktv.vod.event.SongPermissionEvent
import com.yy.yinfu.room.biz.ktv.vod.vm.SongDemandedViewModel
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.SongDemandedState
import com.yy.yinfu.uilib.decoration.LinearDividerDecoration
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import com.yy.yinfu.utils.ToastUtils
import tv.athena.util.display.DensityUtil
import tv.athena.annotations.ScheduledBinding
import tv.athena.klog.api.KLog

class LastSongVodFragment : BaseVMFragment<SongDemandedViewModel>() {
    private val logTag: String = "LastSongVodFragment"
    private var adapter: LastSongListAdapter? = null
    /**
     * Song id, name and singer waiting for a permission grant; it is set only when permissions are
     * missing and cleared by a later demand with permissions or by the permission event.
     */
    private var pendingDemandInfo: Triple<Long, String, String>? = null
    override fun obtainViewModule(): SongDemandedViewModel {
        return getDefaultViewModel(SongDemandedViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_vod_last_song
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initList runs before the refresh so the adapter and RecyclerView exist when list events
        // call notifyDataSetChanged.
        initList()
        viewModel.updateLastSongList()

        viewModel.lastSongListDataEvent.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                KLog.i(logTag, "type $t")
                // 0 means the list has content and 1 means it is empty; any other value, including
                // null, leaves the views unchanged.
                when (t) {
                    0 -> {
                        showSongListView(true)
                        adapter?.notifyDataSetChanged()
                    }
                    1 -> {
                        showSongListView(false)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        })

        viewModel.demandSongResultEvent.observe(viewLifecycleOwner, object : Observer<SongDemandedState> {
            override fun onChanged(t: SongDemandedState?) {
                // A null state is ignored. Both FAILED and DOWNLOADFAILED show the same failure
                // toast, DONE reports the song id, and the two coded failures show their own
                // toasts, with the 1001 one including the room's maximum song count.
                t?.let {
                    when (t.state) {
                        SongDemandedState.State.FAILED,
                        SongDemandedState.State.DOWNLOADFAILED -> {
                            KLog.i(logTag, "demand failed!, songId :${t.songId}")
                            ToastUtils.showLong("点歌失败")
                        }
                        SongDemandedState.State.DONE -> {
                            KLog.i(logTag, "demand OK!, songId :${t.songId}")
                            KtvHiidoUtils.songDemandedReport(t.songId)
                        }
                        SongDemandedState.State.FAILED_CODE_1001 -> { //roomSongIsLimit
                            ToastUtils.showLong("最多只能点${RoomVodCenter.INSTANCE.getMaxSongSize()}首歌哦~")
                        }
                        SongDemandedState.State.FAILED_CODE_1002 -> {
                            ToastUtils.showLong("房主已锁麦，暂时无法点歌")
                        }
                        else -> {}
                    }
                }
            }

        })
    }


    private fun initList() {
        // The adapter wraps the view model's list, so notifyDataSetChanged picks up its changes;
        // each tapped item's id, name and singer are routed into demandSong.
        adapter = LastSongListAdapter(R.layout.layout_vod_song_list_item, viewModel.getMLastSongItemListData()) {
            demandSong(it.id, it.name, it.singer)
        }
        requireView().findViewById<RecyclerView>(R.id.song_list).layoutManager = SafeLinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
        )

        val divider: LinearDividerDecoration = LinearDividerDecoration(RecyclerView.VERTICAL)
        // The 0.8dp divider height is converted to pixels for the current screen density.
        divider.setHeight(DensityUtil.dp2px(0.8f))
        divider.setColor(Color.parseColor("#EBEBEB"))
        divider.setPadding(context, 16, 0, 0, 0)
        requireView().findViewById<RecyclerView>(R.id.song_list).addItemDecoration(divider)
        requireView().findViewById<RecyclerView>(R.id.song_list).adapter = adapter
    }


    private fun demandSong(songId: Long, songName: String, singer: String) {
        // Checks run in a fixed order: permissions first, then the song limit, then user
        // confirmation.
        if (PermissionUtils.hasStorageAndAudioPermissions(context)) {
            KLog.i(logTag, "demandSong id: $songId")
            // Clears any saved song because this call now handles the request, so a later
            // permission event cannot replay it a second time.
            pendingDemandInfo = null
            if (viewModel.isDemendMax()) {
                ToastUtils.showLong("最多只能点${RoomVodCenter.INSTANCE.getMaxSongSize()}首歌哦~")
            } else {
                // Requires the host context to be a FragmentActivity; any other context makes this
                // cast throw.
                val fragmentManager = (context as FragmentActivity).supportFragmentManager
                val bundle = Bundle()
                bundle.putString("PARAMS_NAME", songName)
                bundle.putString("PARAMS_SINGER", singer)
                // If showWithBundle returns null, no listener is attached and the song is never
                // demanded.
                val dialog = DialogFragmentExt.showWithBundle(
                        context,
                        fragmentManager,
                        DianGeConfirmDialog::class.java,
                        bundle
                ) as DianGeConfirmDialog?
                dialog?.setOnConfirmListener {
                    KLog.d(logTag, "dianGe gongId:$songId")
                    // The demand runs only after the user confirms, and its outcome comes back
                    // through demandSongResultEvent.
                    viewModel.demandSong(songId)
                }
            }
        } else {
            // A permanent denial only adds an explanatory toast; the song is still saved and
            // permissions are still requested.
            if (PermissionUtils.isPermanentlyDenied(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO)) {
                ToastUtils.showShort("已禁止存储或录音权限，请在系统设置中打开应用相应权限")
            }
            // 保存待点歌曲，权限授予后在 onPermissionAllowed 中继续点歌
            pendingDemandInfo = Triple(songId, songName, singer)
            PermissionUtils.requestStorageAndAudioPermissions(activity,
                    "点歌需要开启您的外部存储读写和录音权限")
        }
    }

    /**
     * Runs via the generated binder when a SongPermissionEvent arrives. The saved song is replayed
     * only while userVisibleHint is true, and the field is cleared in every case, so a request
     * made while hidden is dropped. The replay re-enters demandSong, which checks permissions
     * again.
     */
    @ScheduledBinding
    fun onPermissionAllowed(event: SongPermissionEvent) {
        pendingDemandInfo?.let {
            if (userVisibleHint) {
                demandSong(it.first, it.second, it.third)
            }
        }
        pendingDemandInfo = null
    }

    private fun showSongListView(isShow: Boolean) {
        // The list becomes INVISIBLE while the empty text becomes GONE, so the list keeps its
        // layout space.
        requireView().findViewById<RecyclerView>(R.id.song_list).visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<TextView>(R.id.last_song_empty).visibility = if (isShow) View.GONE else View.VISIBLE
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released after the view is torn down, but the field itself is not reset
        // to null.
        adapter?.onDestroy()
    }
}
