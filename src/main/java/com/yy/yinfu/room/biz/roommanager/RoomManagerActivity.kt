/*
 * Shows the current room's admins in a vertical list. onCreate builds the view and makes one title
 * bar action close the screen. It then asks the room service for the current room's id; if the
 * service or the room is missing, it returns early and the list gets no adapter. Otherwise
 * fetchManagers loads the room's role members with isOnline false. It keeps only admins, wrapping
 * each in a RoomManager, and installs a new RecyclerAdapter.
 */
package com.yy.yinfu.room.biz.roommanager

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import com.yy.yinfu.uilib.titlebar.CommonTitleBar
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

//房间管理员页面
@Route(path = "/Room/Manager")
class RoomManagerActivity : BaseVMActivity<RoomManagerViewModel>() {

    /**
     * Gets its adapter only inside fetchManagers' success callback, so before that the list has
     * none.
     */
    private lateinit var managerList: RecyclerView
    private lateinit var linearLayoutManager: SafeLinearLayoutManager
    private lateinit var adapter: RecyclerAdapter
    private lateinit var managers: List<RoomManager>

    override fun obtainViewModel(): RoomManagerViewModel {
        return getDefaultViewModel(RoomManagerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_manager)
        managerList = findViewById(R.id.managers)
        linearLayoutManager = SafeLinearLayoutManager(this)
        managerList.layoutManager = linearLayoutManager
        findViewById<CommonTitleBar>(R.id.title_bar_common_home_manager).let {
            it.setListener(object : CommonTitleBar.CommonTitleBarListener {


                override fun onClicked(view: View?, action: Int, extra: String?) {
                    when (action) {
                        // 标题栏动作 2 时关闭页面
                        2 -> {
                            finish()
                        }
                    }
                }
            })
        }
        // The elvis return ends onCreate without fetching when either the service lookup or
        // getCurrentRoom yields null.
        val currentRoomId = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()?.roomId
                ?: return
        fetchManagers(currentRoomId)
    }

    private fun fetchManagers(roomId: Long) {
        // Each successful response builds a new adapter instead of updating the old one, so a
        // repeated fetch replaces the whole list.
        Axis.getService(IRoomApiService::class.java)?.fetchRoleMembers(roomId, isOnline = false, callback = object : IRoomCallback.Action<List<KMember>> {
            override fun onSuccess(data: List<KMember>) {
                KLog.d("roomsettingviewmodel", "succeed memeberlist")
                val tempList = ArrayList<RoomManager>()
                // The loop variable is each member, not a flag; members with roles admin, other,
                // admin give two entries, in the order received.
                for (isManager in data) {
                    if (isManager.role == KMember.KMEMBER_ROLE_ADMIN) {
                        val mh = RoomManager("", isManager)
                        tempList.add(mh)
                    }
                }
                // toList copies into a read-only list, so the adapter gets a snapshot that later
                // edits to tempList cannot reach.
                managers = tempList.toList()
                adapter = RecyclerAdapter(managers)
                managerList.adapter = adapter
            }

            override fun onFail(code: Int, msg: String) {
                // Failure is only logged; managerList keeps its previous adapter, or none on the
                // first load.
                KLog.d("roomsettingviewmodel", "fail memberlist")
            }

        })
    }

    override fun onStart() {
        super.onStart()
    }

}
