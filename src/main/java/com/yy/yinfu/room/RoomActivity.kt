/*
 * Hosts a room screen. It reads a room id from the launch extras or from a uri query parameter,
 * and asks RoomFoundationViewModel to join unless that room is already current. The activity then
 * reacts to the view model's LiveData results. Once room info is known, TemplateSelector is asked
 * for a template by mic mode and calls back applyTo, which puts the template's root fragment into
 * the container. A loading alert covers the join until room info arrives or the join fails. A
 * denied storage or audio permission makes the view model leave the room, and a successful leave
 * finishes the activity.
 */
package com.yy.yinfu.room

import android.Manifest
import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.yy.yinfu.arch.permission.PermissionUtils
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.room.api.foundation.RoomError
import com.yy.yinfu.room.api.foundation.event.RoomStateEvent
import com.yy.yinfu.room.biz.IActivityCallback
import com.yy.yinfu.room.biz.ktv.vod.event.KtvVodEvent
import com.yy.yinfu.room.foundation.RoomPwdInputDialog
import com.yy.yinfu.room.template.ITemplate
import com.yy.yinfu.room.template.ITemplateContainer
import com.yy.yinfu.room.template.TemplateSelector
import com.yy.yinfu.uilib.dialog.type.SweetProgressAlert
import com.yy.yinfu.utils.NumberUtils
import com.yy.yinfu.utils.ToastUtils
import pub.devrel.easypermissions.AfterPermissionGranted
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

@Route(path = "/Room/RoomActivity")
class RoomActivity : BaseVMActivity<RoomFoundationViewModel>(), ITemplateContainer {

    /**
     * Created lazily by showLoading and reset to null by hideLoading, so a later showLoading
     * builds a fresh alert.
     */
    private var alert: SweetProgressAlert? = null

    @SuppressLint("AutowiredUsage")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posts a room state event with state value 1 before any content is set; onDestroy posts
        // the matching event with value 2.
        Sly.postMessage(RoomStateEvent(0L, "", 1))
        // The window is neither resized nor panned when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        setContentView(R.layout.activity_room)
        val extras = intent.extras
        // Without extras there is no room id to read, so the activity closes before joinRoom runs.
        if (extras == null) {
            KLog.d(TAG, "进入房间失败，参数错误")
            finish()
        } else {
            joinRoom(extras)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .a(false)
                .a(R.color.color_333333)
                .b(true)
                .b()
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        unLoadTemplate()
        Sly.postMessage(RoomStateEvent(0L, "", 2))
    }

    /**
     * Called by TemplateSelector.fetchTemplate with this activity as container. The template hears
     * that info is ready at once only when isRoomInfoReady is already set, which joinRoom does
     * when it reuses the current room.
     */
    override fun applyTo(template: ITemplate) {
        iTemplate = template
        applyTemplateInternal(template)
        if (viewModel.isRoomInfoReady) {
            iTemplate?.onTemplateInfoReady()
        }
    }

    var iTemplate: ITemplate? = null
    private fun applyTemplateInternal(template: ITemplate) {
        template.onTemplateLoad()
        // Replaces any fragment in template_container and tags it TEMPLATE, the tag onBackPressed
        // looks up; commitAllowingStateLoss lets this run after state was saved.
        supportFragmentManager.beginTransaction().replace(R.id.template_container, template.getRoot(), TEMPLATE).commitAllowingStateLoss()
    }

    private fun joinRoom(args: Bundle) {
        var roomId = args.getLong("roomId")
        val uriStr = args.getString("NTeRQWvye18AkPd6G")
        // Without an explicit id, fall back to the "roomId" query parameter of the passed uri
        if (roomId == 0L && !uriStr.isNullOrEmpty()) {
            val uri = Uri.parse(uriStr)
            val id = uri.getQueryParameter("roomId")
            if (id != null) {
                roomId = NumberUtils.parseLong(id)
            }
        }
        // Observers are registered before the join request so that its result and the room info
        // reach this activity.
        initObserver()
        val roomViewModel = viewModel
        val lastRoomId = roomViewModel.getCurrentRoomId()
        // Example: current room 42 and requested 42 skips the join and the alert and uses the
        // stored room's mic mode. Any other id shows the alert, and an id of 0 then closes the
        // activity.
        if (lastRoomId != 0L && lastRoomId == roomId) {
            roomViewModel.isRoomInfoReady = true
            TemplateSelector.fetchTemplate(roomViewModel.getCurrentRoom()?.micMode.toString(), roomId, this)
        } else {
            showLoading()
            if (roomId != 0L) {
                roomViewModel.joinRoom(roomId)
            } else {
                KLog.d(TAG, "进入房间失败，参数错误")
                finish()
            }
        }
    }

    private fun initObserver() {
        viewModel.joinRoom.observe(this, Observer {
            // A null join result becomes -1 and falls into the failure branch.
            val res = it ?: -1
            // 10013: the room needs a password, 10014: the password was wrong
            when (res) {
                0 -> onJoinRoomSuccess()
                10013 -> onJoinRoomNeedPassword()
                10014 -> onPasswordError()
                else -> onJoinRoomFail(res)
            }
        })
        viewModel.roomRoleAdded.observe(this, Observer<String> {
            ToastUtils.showShort("您已被房主设置为房管")
        })
        viewModel.roomRoleRemoved.observe(this, Observer<String> {
            ToastUtils.showShort("您已被房主取消房管权限")
        })

        viewModel.leaveRoomEvent.observe(this, Observer {
            // Null is ignored; true means the leave succeeded and closes the screen, false only
            // shows a toast.
            if (it != null) {
                if (it) {
                    finish()
                } else {
                    ToastUtils.showShort("离开房间失败")
                }
            }
        })

        viewModel.roomInfoEvent.observe(this, Observer {
            if (it != null) {
                // Room info arriving at any time picks the template by its mic mode and hides the
                // loading alert.
                TemplateSelector.fetchTemplate(it.micMode.toString(), it.roomId, this)
                hideLoading()
            }
        })

        viewModel.roomMemberKicked.observe(this, Observer {
            if (null != it) {
                // An empty kick message still finishes the activity, just without a toast.
                if (it.isNotEmpty()) {
                    ToastUtils.showShort(it)
                }
                finish()
            }
        })
    }

    private fun onJoinRoomSuccess() {
        var roomInfo = viewModel.kRoomInfo
        if (roomInfo != null) {
            TemplateSelector.fetchTemplate(roomInfo.micMode.toString(), roomInfo.roomId, this)
            hideLoading()
        }
        // Hidden on success so a join that went through the password prompt leaves no dialog
        // behind.
        inputPwdDialog.hide()

        // The outcome of this request is handled by the permission callbacks at the end of the
        // class.
        if (!PermissionUtils.hasStorageAndAudioPermissions(this)) {
            PermissionUtils.requestStorageAndAudioPermissions(this, "进房间需要开启您的外部存储读写和录音权限")
        }
    }

    /**
     * One dialog instance serves both the first password prompt and every retry after a wrong
     * password.
     */
    private var inputPwdDialog: RoomPwdInputDialog = RoomPwdInputDialog()

    private fun onJoinRoomNeedPassword() {
        inputPwdDialog.show(supportFragmentManager, "inputPassword")
    }

    private fun onPasswordError() {
        inputPwdDialog.show(supportFragmentManager, "inputPassword")
        ToastUtils.showShort(R.string.join_room_password_error)
    }

    private fun onJoinRoomFail(code: Int) {
        hideLoading()
        // The error text is looked up from RoomError.JOIN by the returned code.
        showFailMessageAndFinish(RoomError.JOIN.getErrorMessage(code))
    }

    override fun onBackPressed() {
        // The back press goes only to the loaded template, and only when it implements
        // IActivityCallback.
        var fragment = supportFragmentManager.findFragmentByTag(TEMPLATE)
        if (fragment is IActivityCallback) {
            // super is not called, so back never closes the activity by itself.
            fragment.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // Unloads the template as soon as finish is requested; unLoadTemplate clears iTemplate, so
        // the later call from onDestroy does nothing.
        unLoadTemplate()
    }

    private fun unLoadTemplate() {
        iTemplate?.onUnLoadTemplate()
        iTemplate = null
    }

    override fun obtainViewModel(): RoomFoundationViewModel {
        return getDefaultViewModel(RoomFoundationViewModel::class.java)
    }

    private fun showLoading() {
        if (alert == null) {
            alert = SweetProgressAlert()
            alert!!.setMessage(resources.getString(R.string.join_room_loading))
        }
        // The alert's own toString serves as its fragment tag.
        alert!!.show(supportFragmentManager, alert.toString())
    }

    private fun hideLoading() {
        if (alert != null) {
            // dismissAllowingStateLoss lets the alert close even after the activity saved its
            // state.
            alert!!.dismissAllowingStateLoss()
            alert = null
        }
    }

    private fun showFailMessageAndFinish(msg: String) {
        ToastUtils.showShort(msg)
        finish()
    }

    /**
     * EasyPermissions invokes this once every permission of request code 2329 is granted.
     */
    @AfterPermissionGranted(2329)
    fun methodRequiresTwoPermission() {
        Sly.postMessage(KtvVodEvent())
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // Leave the room when storage or audio permission was denied
        var cacelRequest = perms.any {
            it == Manifest.permission.READ_EXTERNAL_STORAGE
                    || it == Manifest.permission.WRITE_EXTERNAL_STORAGE
                    || it == Manifest.permission.RECORD_AUDIO
        }
        if (cacelRequest) {
            viewModel.leaveRoom()
        }
    }

    companion object {
        private const val TAG = "RoomActivity"
        /**
         * Fragment tag shared by applyTemplateInternal and onBackPressed.
         */
        private const val TEMPLATE = "TEMPLATE"
    }

}
