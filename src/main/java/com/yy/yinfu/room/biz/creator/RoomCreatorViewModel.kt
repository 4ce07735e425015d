/*
 * Collects the settings for a new room into one private KRoomInfo and then creates the room with
 * them. On creation it sets default mic mode and requirement and fetches the label list. Dialog
 * and picker callbacks then change the room info and publish display text through SingleLiveEvent
 * fields. doCreateRoom fills in the text fields and uploads the cropped cover if there is one.
 * Either path then reaches onUploadImage, which sets the cover and calls createRoom. The result
 * comes back through createSuccessEvent or createFailEvent.
 */
package com.yy.yinfu.room.biz.creator

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.support.v4.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.permission.PermissionUtils
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.common.api.IBs2Service
import com.yy.yinfu.common.api.share.ShareApp
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.foundation.RoomError
import com.yy.yinfu.room.biz.creator.dialog.CoverSelectDialog
import com.yy.yinfu.room.biz.creator.dialog.LabelSelectDialog
import com.yy.yinfu.room.biz.creator.dialog.ModeSelectDialog
import com.yy.yinfu.room.biz.creator.dialog.PasswordInputDialog
import com.yy.yinfu.room.biz.creator.dialog.RequirementSelectDialog
import com.yy.yinfu.room.biz.creator.service.IRoomCreatorService
import com.yy.yinfu.room.biz.creator.service.LabelInfo
import com.yy.yinfu.room.biz.creator.widget.LabelItem
import com.yy.yinfu.uilib.picker.ImagePicker
import com.yy.yinfu.utils.ResourceUtils
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * 房间创建viewModel.
 */
class RoomCreatorViewModel(app: Application) : ActivityViewModel(app) {

    /**
     * Uri of the camera output file, set only after the camera permission check passes.
     */
    var imagePath: Uri? = null
        private set

    /**
     * When this is null or empty, doCreateRoom skips the upload and creates the room with an empty
     * cover.
     */
    var imageCropPath: String? = null
        private set

    /**
     * Must be assigned by the host before showLabelDialog or onSelectRequirementPrivate; while it
     * is null those calls show nothing.
     */
    var fragmentManager: FragmentManager? = null

    val roomModeChangeEvent = SingleLiveEvent<String>()

    val roomRequirementChangeEvent = SingleLiveEvent<String>()

    val roomLabelChangeEvent = SingleLiveEvent<String>()

    val createSuccessEvent = SingleLiveEvent<KRoomInfo>()

    val createFailEvent = SingleLiveEvent<String>()

    /**
     * Refilled by formatLabelItem, and this same list instance is what fetchLabelEvent emits.
     */
    val labels = ArrayList<LabelItem>()

    val fetchLabelEvent = SingleLiveEvent<List<LabelItem>>()
    /**
     * 房间信息.
     */
    private val map: KRoomInfo = KRoomInfo()

    override fun onViewModelCreate(context: Context) {
        super.onViewModelCreate(context)
        // Defaults of mode 1 and requirement 1 match onSelectSingleMic and
        // onSelectRequirementPublic, so a room created without any choice still carries valid
        // values.
        map.apply {
            micMode = 1
            requirement = 1
        }
        // A non-zero code leaves labels empty, and fetchLabelEvent never fires.
        Axis.getService(IRoomCreatorService::class.java)?.queryAllLabel { code, labels ->
            if (code == 0) {
                formatLabelItem(labels)
            }
        }
    }

    /**
     * 展示设置封面对话框.
     */
    fun showCoverDialog(supportFragmentManager: FragmentManager) {
        CoverSelectDialog().show(supportFragmentManager, "cover")
    }

    /**
     * 展示房间模式选择对话框.
     */
    fun showChangeModeDialog(supportFragmentManager: FragmentManager) {
        ModeSelectDialog().show(supportFragmentManager, "model")
    }

    /**
     * 展示房间权限对话框.
     */
    fun showChangeRequirementDialog(supportFragmentManager: FragmentManager) {
        RequirementSelectDialog().show(supportFragmentManager, "requirement")
    }

    private fun showInputPasswordDialog() {
        fragmentManager?.let {
            PasswordInputDialog().show(it, "password")
        }
    }

    fun showLabelDialog() {
        fragmentManager?.let {
            LabelSelectDialog().show(it, "label")
        }
    }

    /**
     * 选择调启相机视图.
     */
    fun onSelectCamera(cxt: Activity) {
        // Without permission it only requests it and returns, so the user has to pick the camera
        // again after granting.
        if (!PermissionUtils.hasCameraPermission(cxt)) {
            PermissionUtils.requestCameraPermission(cxt, "设置封面需要开启您的摄像头权限")
            return
        }
        imagePath = ImagePicker.getUriForPath(ImagePicker.openCamera(cxt), cxt)
    }

    /**
     * 选择调启相册视图.
     */
    fun onSelectAlbum(cxt: Activity) {
        if (!PermissionUtils.hasStoragePermission(cxt)) {
            PermissionUtils.requestStoragePermission(cxt, "设置封面需要开启您的外部存储读写权限")
            return
        }
        ImagePicker.openGallery(cxt)
    }

    /**
     * 选择裁剪.
     */
    fun onSelectCrop(cxt: Activity, uri: Uri) {
        imageCropPath = ImagePicker.getFilePathFromUri(uri, cxt)
    }

    /**
     * 选择单排模式.
     */
    fun onSelectSingleMic() {
        // The event carries localized display text, while micMode stores the code: 1 for single
        // and 2 for multi.
        roomModeChangeEvent.value = ResourceUtils.getString(R.string.creator_room_mode_select_single_mic, getApplication())
        map.micMode = 1
    }

    /**
     * 选择多排模式.
     */
    fun onSelectMultiMic() {
        roomModeChangeEvent.value = ResourceUtils.getString(R.string.creator_room_mode_select_multi_mic, getApplication())
        map.micMode = 2
    }

    /**
     * 选择公开发言.
     */
    fun onSelectRequirementPublic() {
        roomRequirementChangeEvent.value = ResourceUtils.getString(R.string.creator_room_requirement_select_public, getApplication())
        map.requirement = 1
        // Clearing the password means that switching back from private to public does not send a
        // stale password.
        map.password = ""
    }

    /**
     * 选择暗号发言.
     */
    fun onSelectRequirementPrivate() {
        // Nothing changes here; the requirement and password stay as they were until
        // setRoomPassword is called.
        showInputPasswordDialog()
    }

    /**
     * 设置房间密码.
     */
    fun setRoomPassword(pwd: String) {
        roomRequirementChangeEvent.value = ResourceUtils.getString(R.string.creator_room_requirement_select_private, getApplication())
        map.requirement = 2
        map.password = pwd
    }

    /**
     * 设置房间标签.
     */
    fun setRoomLabel(labels: List<LabelItem>) {
        // An empty selection is ignored, so the previous roomTag and label text remain.
        if (labels.isNotEmpty()) {
            val tags = ArrayList<Int>()
            labels.forEach {
                tags.add(it.id)
            }
            map.roomTag = tags
            // Only the first label's name is shown; for example, picking ids 3 and 7 stores [3, 7]
            // and displays the name of id 3.
            roomLabelChangeEvent.value = labels[0].name
        }
    }

    /**
     * 创建房间.
     */
    fun doCreateRoom(title: String, description: String) {
        map.title = title
        map.description = description
        // The bulletin is filled from the same description text.
        map.bulletin = description

        // Creation does not happen here directly; with a cover it waits for the upload callback.
        if (imageCropPath.isNullOrEmpty()) {
            onUploadImage("")
        } else {
            uploadImage(imageCropPath.toString())
        }
    }

    /**
     * 自动加入房间.
     */
    fun autoJoinRoom(roomId: Long) {
        ARouter.getInstance().build("/Room/RoomActivity").apply {
            withLong("roomId", roomId)
            // The mode is passed as text, for example "2" for multi mic.
            withString("roomMode", map.micMode.toString())
            withString("func", "default")
        }.navigation()
    }

    /**
     * 分享房间.
     */
    fun doShare(roomId: Long, channel: ShareApp) {
        // A uid of 0 is used when the login service is unavailable, and the share callback does
        // nothing.
        val userId = Axis.getService(IUserLoginInfoService::class.java)?.getUid() ?: 0L
        Axis.getService(IRoomCreatorService::class.java)?.shareRoom(roomId, userId, channel) { }
    }

    fun getLoginUserName(): String {
        // Kotlin's toString on a null receiver returns "null", so a missing service or user info
        // yields that text, not an exception.
        return Axis.getService(IUserLoginInfoService::class.java)?.getUserBaseInfo()?.name.toString()
    }

    /**
     * 上传封面图片，失败时以空封面继续创建.
     */
    private fun uploadImage(path: String) {
        Axis.getService(IBs2Service::class.java)?.uploadImage(path) { code, url ->
            var logo = ""

            // Only 200 counts as success; on failure the second argument is logged as the message
            // and creation continues with an empty cover.
            if (code != 200) {
                KLog.error(TAG, "upload room cover fail code = $code, msg = $url")
            } else {
                logo = url
            }

            onUploadImage(logo)
        }
    }

    /**
     * 创建房间.
     */
    private fun createRoom(title: String, description: String) {
        // If the room API service is unavailable, neither the success nor the failure event fires.
        Axis.getService(IRoomApiService::class.java)?.createRoom(title, description, map, object : IRoomCallback.Action<KRoomInfo> {
            override fun onSuccess(data: KRoomInfo) {
                createSuccessEvent.value = data
            }

            override fun onFail(code: Int, msg: String) {
                // The shown text is looked up from the code through RoomError.CREATOR, not taken
                // from msg.
                createFailEvent.value = RoomError.CREATOR.getErrorMessage(code)
            }
        })
    }

    /**
     * This is the single join point of the upload and no-upload paths in doCreateRoom, so the
     * cover is always set before createRoom runs.
     */
    private fun onUploadImage(url: String) {
        map.cover = url
        createRoom(map.title, map.description)
    }

    private fun formatLabelItem(data: List<LabelInfo>) {
        // Clearing first keeps a repeated fetch from duplicating entries.
        labels.clear()
        data.forEach {
            labels.add(LabelItem(it.id, it.name))
        }

        fetchLabelEvent.value = labels
    }

    companion object {

        private const val TAG = "RoomCreatorViewModel"
    }
}
