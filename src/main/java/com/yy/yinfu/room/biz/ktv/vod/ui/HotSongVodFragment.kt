/*
 * Lists hot songs from the view model and turns a row tap into a song demand, after a permission
 * check and a confirmation dialog. A tap made without storage and audio permission is parked in
 * mPendingDemandInfo while permissions are requested. onPermissionAllowed, reached through the
 * binder on SongPermissionEvent, replays the parked tap. Two observed view-model events drive the
 * UI: one switches between the list and the empty view, and the other turns demand results into
 * toasts or a report.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.yy.yinfu.arch.ext.DialogFragmentExt
import com.yy.yinfu.arch.permission.PermissionUtils
import com.yy.yinfu.arch.viewmodel.BaseVMEventFragment
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.ktv.hiido.KtvHiidoUtils
import com.yy.yinfu.room.biz.ktv.vod.event.SongPermissionEvent
import com.yy.yinfu.room.biz.ktv.vod.vm.SongDemandedViewModel
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.SongDemandedState
import com.yy.yinfu.uilib.decoration.LinearDividerDecoration
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import tv.athena.util.display.DensityUtil
import com.yy.yinfu.utils.ToastUtils
import tv.athena.annotations.ScheduledBinding
import tv.athena.klog.api.KLog

class HotSongVodFragment : BaseVMEventFragment<SongDemandedViewModel>() {

    private val TAG = "HotSongVodFragment"

    private var mAdapter: HotSongListAdapter? = null

    /**
     * Id, name and singer of the tap waiting for permission, or null when none waits.
     */
    private var mPendingDemandInfo: Triple<Long, String, String>? = null

    override fun obtainViewModule() = getDefaultViewModel(SongDemandedViewModel::class.java)

    override fun getLayoutId() = R.layout.layout_vod_hot_song

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
        viewModel.updateHotSongList()
        // Removing observers first keeps a re-created view from adding a second observer to the
        // same event for this fragment.
        viewModel.hostSongListtDataEvent.removeObservers(this)
        viewModel.hostSongListtDataEvent.observe(this, android.arch.lifecycle.Observer {
            it?.let {
                // 1 hides the list and shows the empty view, and 0 shows the list. Other values
                // are ignored. Both cases redraw the adapter from the list passed to it in
                // initList.
                when(it){
                    1 -> {
                        this.showSongListView(false)
                        mAdapter?.notifyDataSetChanged()
                    }
                    0 -> {
                        this.showSongListView(true)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })

        viewModel.demandSongResultEvent.removeObservers(this)
        viewModel.demandSongResultEvent.observe(this, android.arch.lifecycle.Observer {
            it?.let {
                // FAILED and DOWNLOADFAILED share one toast, and the two coded failures each get
                // their own message. Only DONE is reported through KtvHiidoUtils, and all other
                // states do nothing.
                when(it.state){
                    SongDemandedState.State.FAILED,
                    SongDemandedState.State.DOWNLOADFAILED ->{
                        KLog.i(TAG, "demand failed!, songId :${it.songId}")
                        ToastUtils.showLong("点歌失败")
                    }
                    SongDemandedState.State.FAILED_CODE_1001 -> {
                        ToastUtils.showLong("最多只能点${RoomVodCenter.INSTANCE.getMaxSongSize()}首歌哦~")
                    }
                    SongDemandedState.State.FAILED_CODE_1002 -> ToastUtils.showLong("房主已锁麦，暂时无法点歌")

                    SongDemandedState.State.DONE -> {
                        KLog.i(TAG, "demand OK!, songId :${it.songId}")
                        KtvHiidoUtils.songDemandedReport(it.songId)
                    }
                    else -> {}
                }
            }
        })

    }

    private fun initList(){
        // Every row tap goes through demandSong, so the permission check always runs first.
        mAdapter = HotSongListAdapter(R.layout.layout_vod_song_list_item, viewModel.getMHostSongItemListData()){
            demandSong(it.id, it.name, it.singer)
        }
        // view!! means this must run once the view exists, as it does from onViewCreated.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.hot_song_list)
        recyclerView.layoutManager = SafeLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        //分割线
        val divider = LinearDividerDecoration(1).apply {
            setHeight(DensityUtil.dp2px(0.8f))
            color = Color.parseColor("#EBEBEB")
            setPadding(context, 16, 0, 0, 0)
        }
        recyclerView.addItemDecoration(divider)

        recyclerView.adapter = mAdapter
    }


    /**
     * With both permissions granted, any parked tap is dropped and the demand goes ahead.
     * Otherwise a toast appears if the permissions are permanently denied, this tap replaces any
     * earlier parked one, and permissions are requested anyway.
     */
    private fun demandSong(songId: Long, name: String, singer: String){
        if (PermissionUtils.hasStorageAndAudioPermissions(context)) {
            this.mPendingDemandInfo = null
            demandSongInner(songId, name, singer)
        } else {//没有权限，弹出授权提示
            // 不再提醒点击
            PermissionUtils.isPermanentlyDenied(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO).let {
                if(it){
                    ToastUtils.showShort("已禁止存储或录音权限，请在系统设置中打开应用相应权限")
                }
            }
            this.mPendingDemandInfo = Triple(songId, name, singer)
            PermissionUtils.requestStorageAndAudioPermissions(
                activity,
                "点歌需要开启您的外部存储读写和录音权限")
        }
    }

    private fun demandSongInner(songId: Long, name: String, singer: String) {
        KLog.i(TAG, "demandSong id: $songId")
        // The cap is checked before the dialog opens. FAILED_CODE_1001 shows the same message if
        // the demand itself hits the cap.
        if(viewModel.isDemendMax()){
            ToastUtils.showLong("最多只能点${RoomVodCenter.INSTANCE.getMaxSongSize()}首歌哦~")
        } else{
            //弹出确认点歌dialog
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            val bundle = Bundle()
            bundle.putString(DianGeConfirmDialog.PARAMS_NAME, name)
            bundle.putString(DianGeConfirmDialog.PARAMS_SINGER, singer)
            val confirmDialog = DialogFragmentExt.showWithBundle(context, fragmentManager, DianGeConfirmDialog::class.java, bundle)
            // viewModel.demandSong runs only when OK is tapped. If showWithBundle returns null, no
            // listener is set and nothing is demanded.
            confirmDialog?.setOnConfirmListener {
                KLog.d(TAG, "dianGe gongId:$songId")
                viewModel.demandSong(songId)
            }
        }
    }

    @ScheduledBinding
    fun onPermissionAllowed(event: SongPermissionEvent){
        // The parked tap is replayed only while the fragment is visible to the user. Replay goes
        // back through demandSong, so the permission is checked again. The field is cleared
        // afterwards in every case.
        this.mPendingDemandInfo?.let {
            if(userVisibleHint){
                demandSong(it.first, it.second, it.third)
            }
        }
        this.mPendingDemandInfo = null
    }

    /**
     * true shows the list and sets the empty text to GONE. false makes the list INVISIBLE, so it
     * keeps its layout space, and shows the empty text.
     */
    private fun showSongListView(isShow: Boolean){
        val list = view!!.findViewById<RecyclerView>(R.id.hot_song_list)
        list.visibility = if (isShow) View.VISIBLE
        else View.INVISIBLE

        val tv = view!!.findViewById<TextView>(R.id.empty)
        tv.visibility = if (isShow) View.GONE
        else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A permission event that arrives after the view is gone then finds no tap to replay.
        this.mPendingDemandInfo = null
        mAdapter?.onDestroy()
    }

}
