/*
 * Hosts the song search screen. onCreate inflates the layout, puts a SongSearchFragment in the
 * container, sizes the top spacer to the status bar height, hides the keyboard and subscribes to
 * Sly. Between that subscription and the unsubscribe in onDestroy, a mic change can close the
 * screen.
 */
package com.yy.yinfu.room.biz.ktv.search.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.biz.ktv.search.vm.SongSearchViewModel
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.utils.KeyboardUtils
import kotlinx.android.synthetic.main.activity_song_search.*
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

@Route(path="/Room/SongSearch")
class SongSearchActivity :BaseVMActivity<SongSearchViewModel>(){

    override fun obtainViewModel(): SongSearchViewModel {
        return getDefaultViewModel(SongSearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_song_search)
        // Uses replace rather than add, so the container holds only this one fragment.
        supportFragmentManager?.beginTransaction()?.replace(R.id.container,SongSearchFragment.newInstance())?.commit()
        var height = ImmersionBar.getStatusBarHeight(this)
        v_search_status_height.layoutParams.height = height
        v_search_status_height.requestLayout()
        KeyboardUtils.hideKeyboard(this)
        Sly.subscribe(this)
    }

    @ScheduledBinding
    fun onMikeChanged(msg: RoomMike_OnMikeChanged_Msg){
        val uid = msg.uid
        val service = Axis.getService(IUserLoginInfoService::class.java)
        // The message must carry the logged-in user's uid, a nonzero uid and type 3. Only then
        // does the screen close, and only if the current room's mic mode is 2.
        if (service != null && uid == service.uid && msg.uid != 0L && msg.type == 3) {
            val roomService = Axis.getService(IRoomApiService::class.java)
            val micMode = roomService?.getCurrentRoom()?.micMode
            if (micMode != null && micMode == 2) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the subscribe in onCreate, so a destroyed activity no longer receives mic
        // messages.
        Sly.unSubscribe(this)
    }
}
