package com.yy.yinfu.room.biz.roomsetting

import android.app.Activity
import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.permission.PermissionUtils
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.common.api.IBs2Service
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.biz.creator.dialog.CoverSelectDialog
import com.yy.yinfu.room.biz.creator.service.IRoomCreatorService
import com.yy.yinfu.room.biz.creator.service.LabelInfo
import com.yy.yinfu.room.biz.creator.widget.LabelItem
import com.yy.yinfu.room.biz.roomsetting.dialog.RoomSettingLabelSelectDialog
import com.yy.yinfu.room.biz.roomsetting.dialog.RoomSettingModeSelectDialog
import com.yy.yinfu.room.biz.roomsetting.dialog.RoomSettingPasswordInputDialog
import com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert
import com.yy.yinfu.uilib.picker.ImagePicker
import com.yy.yinfu.utils.ResourceUtils
import tv.athena.core.axis.Axis

/**
 * The owner's room settings: the name, notice, mode, entry (public or password), labels and cover
 * chosen here are saved together through changeRoomInfo; the room can be dissolved.
 */
class RoomSettingViewModel(app: Application) : ActivityViewModel(app) {

    /**
     * A getter, so each read fetches the current room again. It is null when there is no room or
     * no service.
     */
    private val room: KRoomInfo? get() = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()
    private var fragmentManager: FragmentManager? = null
    /**
     * Read once, when the view model is built. With no room the defaults are mode 1, requirement 1
     * (public, as setPassword shows) and an empty password.
     */
    private var micMode = room?.micMode ?: 1
    private var requirement = room?.requirement ?: 1
    private var password = room?.password ?: ""
    private var labels: List<Int>? = room?.roomTag
    private var captureImagePath: String? = null
    private var captureUri: Uri? = null
    private var croppedImagePath: String? = null

    val roomNameObservable = SingleLiveEvent<String>()
    val roomNoticeObservable = SingleLiveEvent<String>()
    val styleObservable = SingleLiveEvent<String>()
    val powerObservable = SingleLiveEvent<String>()
    private val tagText = MutableLiveData<String>()
    private val memberCountText = MutableLiveData<String>()
    private val updateResult = SingleLiveEvent<Int>()
    private val savingState = SingleLiveEvent<Boolean>()

    var cachedLabels: List<LabelInfo>? = null
    val labelsLiveData = MutableLiveData<List<LabelInfo>>()

    init {
        // Only code 0 stores the list. postValue lets the callback arrive on any thread.
        Axis.getService(IRoomCreatorService::class.java)?.queryAllLabel { code, list ->
            if (code == 0) {
                cachedLabels = list
                labelsLiveData.postValue(list)
            }
        }
    }

    fun setFragmentManager(fm: FragmentManager) {
        fragmentManager = fm
    }

    fun getUpdateResult(): SingleLiveEvent<Int> = updateResult

    fun getSavingState(): SingleLiveEvent<Boolean> = savingState

    fun getMicModeText(): SingleLiveEvent<String> = styleObservable

    fun getRequirementText(): SingleLiveEvent<String> = powerObservable

    fun getTagText(): MutableLiveData<String> = tagText

    fun getMemberCountText(): MutableLiveData<String> = memberCountText

    fun setMicMode(mode: Int?) {
        // A null mode falls back to 1.
        micMode = mode ?: 1
    }

    /** A text's length in name units: two letters or digits make one unit, any other character one. */
    fun getTextLength(text: CharSequence): Int {
        var halves = 0
        for (c in text) {
            // A character below 128 counts as half a unit; every other character counts as a whole
            // unit.
            halves += if (c.toInt() < 128) 1 else 2
        }
        // Rounds up. "abc" is 3 halves, so (3 + 1) / 2 = 2 units. "ab" is 1 unit, and an empty
        // text is 0.
        return (halves + 1) / 2
    }

    /** The longest start of text that is at most count units long. */
    fun truncateText(text: CharSequence, count: Int): CharSequence {
        var end = text.length
        // Drops one character at a time from the end and measures the prefix again each step. For
        // "abcde" with count 2 this stops at "abcd" (4 halves, 2 units). A count of 0 or less
        // gives an empty text.
        while (end > 0 && getTextLength(text.subSequence(0, end)) > count) {
            end--
        }
        return text.subSequence(0, end)
    }

    fun setMode(mode: Int) {
        micMode = mode
        // Only mode 2 shows the multi-mic text. Any other value shows the single-mic text, while
        // micMode keeps the raw value.
        styleObservable.value = if (mode == 2) "多麦模式" else "单麦模式"
    }

    fun setPassword(pwd: String) {
        password = pwd
        // An empty password means requirement 1 (public); any other password means 2.
        requirement = if (pwd.isEmpty()) 1 else 2
        powerObservable.value = ResourceUtils.getString(if (pwd.isEmpty()) R.string.creator_room_requirement_select_public
            else R.string.creator_room_requirement_select_private, getApplication())
    }

    fun updateLabels(selected: List<LabelItem>) {
        labels = selected.map { it.id }
        // Only the first label's name is shown. An empty selection shows "无".
        tagText.value = selected.firstOrNull()?.name ?: "无"
    }

    /* the binding's clicks */

    fun changeCover(fm: FragmentManager?) {
        fm?.let { CoverSelectDialog().show(it, "cover") }
    }

    fun clickEditPower(fm: FragmentManager?) {
        fm?.let { RoomSettingPasswordInputDialog().show(it, "password") }
    }

    /** The notice is edited in place. */
    fun updateRoomNotice(fm: FragmentManager?) {
    }

    fun chooseStyle(fm: FragmentManager?) {
        fm?.let { RoomSettingModeSelectDialog().show(it, "mode") }
    }

    /** The name is edited in place. */
    fun clickEditRoomName(view: View) {
    }

    fun chooseLabels(fm: FragmentManager) {
        RoomSettingLabelSelectDialog().show(fm, "label")
    }

    fun clickAdministrator(view: View) {
        ARouter.getInstance().build("/Room/Manager").navigation(view.context)
    }

    /** Saves the name and notice with what else was chosen: the cover is uploaded first. */
    fun updateRoomInfo(name: String, notice: String) {
        // Without a current room nothing is saved and savingState is not touched.
        val current = room ?: return
        savingState.value = true
        val path = croppedImagePath
        // With no cropped picture the room keeps its current cover.
        if (path == null) {
            save(current, name, notice, current.cover)
        } else {
            // Any upload code other than 200 falls back to the current cover, so the other fields
            // are still saved.
            Axis.getService(IBs2Service::class.java)?.uploadImage(path) { code, url ->
                save(current, name, notice, if (code == 200) url else current.cover)
            }
        }
    }

    private fun save(current: KRoomInfo, name: String, notice: String, cover: String) {
        // The new KRoomInfo carries every editable field, not only the changed ones. The
        // description is copied over from the current room.
        val info = KRoomInfo(current.roomId).apply {
            title = name
            bulletin = notice
            description = current.description
            micMode = this@RoomSettingViewModel.micMode
            requirement = this@RoomSettingViewModel.requirement
            password = this@RoomSettingViewModel.password
            roomTag = labels
            this.cover = cover
        }
        Axis.getService(IRoomApiService::class.java)?.changeRoomInfo(current.roomId, info, object : IRoomCallback.Action<Int> {
            override fun onSuccess(data: Int) {
                // 0 reports success. onFail posts the server's code instead.
                updateResult.postValue(0)
            }

            override fun onFail(code: Int, msg: String) {
                updateResult.postValue(code)
            }
        })
    }

    /** Dissolves the room, once the owner confirms. */
    fun dissolve(activity: FragmentActivity) {
        // The room id is taken when the dialog opens, not when the owner confirms.
        val roomId = room?.roomId ?: return
        SweetConfirmAlert().setTitle("解散歌房").setContent("解散后歌房将被冻结，确定解散吗？")
            .setCancelText("取消").setConfirmText("解散")
            .setOnConfirmListener {
                // Only code 0 closes the screen; any other code leaves it open.
                Axis.getService(IRoomApiService::class.java)?.closeRoom(roomId) { code, _ ->
                    if (code == 0) activity.finish()
                }
            }.show(activity)
    }

    /* the cover: from the camera or the gallery, then cropped */

    fun openCamera(activity: Activity) {
        // Without the permission this only asks for it and returns. Nothing opens until the method
        // is called again.
        if (!PermissionUtils.hasCameraPermission(activity)) {
            PermissionUtils.requestCameraPermission(activity, "设置封面需要开启您的摄像头权限")
            return
        }
        // The returned path is kept so the photo can be cropped later.
        captureImagePath = ImagePicker.openCamera(activity)
    }

    fun openGallery(activity: Activity) {
        if (!PermissionUtils.hasStoragePermission(activity)) {
            PermissionUtils.requestStoragePermission(activity, "设置封面需要开启您的外部存储读写权限")
            return
        }
        ImagePicker.openGallery(activity)
    }

    fun handlePermissionResult() {
    }

    fun getCaptureImagePath(): String? = captureImagePath

    /** null or "0": the photo taken is there to crop. */
    fun getCaptureState(): String? = null

    fun setCaptureUri(uri: Uri) {
        captureUri = uri
    }

    fun getCaptureUri(): Uri = captureUri!!

    fun cropCaptureImage(uri: Uri) {
        // Uses the activity of the first fragment in the manager from setFragmentManager. With no
        // manager or no fragment, no path is stored.
        val activity = fragmentManager?.fragments?.firstOrNull()?.activity ?: return
        croppedImagePath = ImagePicker.getFilePathFromUri(uri, activity)
    }

    fun cropGalleryImage(activity: Activity, uri: Uri) {
        croppedImagePath = ImagePicker.getFilePathFromUri(uri, activity)
    }

    fun getCroppedImagePath(): String? = croppedImagePath
}
