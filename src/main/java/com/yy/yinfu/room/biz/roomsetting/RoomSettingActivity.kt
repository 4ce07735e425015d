/*
 * Lets the user edit the current room's cover, name, bulletin and other settings, pre-filled from
 * the room that IRoomApiService reports and saved through RoomSettingViewModel. onCreate binds the
 * layout, then wires listeners, then fills the fields, then starts observing the save result. The
 * name and notice fields each pair a TextWatcher with an InputFilter and share a running count
 * (nameLength, introduceLength), measured by viewModel.getTextLength. The watcher refreshes the
 * count, and the filter uses it to cap the field at 12 and 100. Camera, gallery and crop results
 * come back through onActivityResult, which hands them to the view model and reloads the cover
 * preview.
 */
package com.yy.yinfu.room.biz.roomsetting

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.foundation.RoomError
import com.yy.yinfu.room.databinding.ActivityRoomSettingBinding
import com.yy.yinfu.uilib.dialog.type.SweetProgressAlert
import com.yy.yinfu.uilib.picker.ImagePicker
import com.yy.yinfu.uilib.titlebar.CommonTitleBar
import com.yy.yinfu.utils.network.NetworkUtils2
import com.yy.yinfu.utils.ResourceUtils
import com.yy.yinfu.utils.ToastUtils
import pub.devrel.easypermissions.AfterPermissionGranted
import tv.athena.core.axis.Axis

class RoomSettingActivity : BaseVMActivity<RoomSettingViewModel>() {

    private lateinit var dataBinding: ActivityRoomSettingBinding

    /**
     * Read once when the activity is constructed. It is null when the service or the current room
     * is missing, and every use below falls back to a default in that case.
     */
    private val roomInfo: KRoomInfo? = Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()

    /**
     * Android runs InputFilters before TextWatcher callbacks, so while a filter runs these counts
     * still describe the text before the pending edit.
     */
    private var introduceLength = 0
    private var nameLength = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_setting)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_room_setting)
        // Needed so LiveData referenced from the layout updates the bound views while this
        // activity is alive.
        dataBinding.setLifecycleOwner(this)
        dataBinding.setViewModel(viewModel)
        dataBinding.setFragmentManager(supportFragmentManager)

        viewModel.setFragmentManager(supportFragmentManager)

        // Listeners are installed before initialize() so its setText calls pass through the
        // filters and watchers. A pre-filled title that measures over 12 is cut, and the counts
        // and the notice tip start out correct.
        initListener()
        initialize()
        initObserver()
    }

    override fun obtainViewModel(): RoomSettingViewModel {
        return getDefaultViewModel(RoomSettingViewModel::class.java)
    }

    private fun initObserver() {
        // A result of 0 is treated as success and closes the screen. Any other code is turned into
        // a message by RoomError.UPDATE, and the screen stays open.
        viewModel.getUpdateResult().observe(this, Observer {
            when (it) {
                0 -> {
                    hideLoading()
                    finish()
                    ToastUtils.showShort("歌房设置成功")
                }
                else -> {
                    hideLoading()
                    ToastUtils.showShort(RoomError.UPDATE.getErrorMessage(it!!))
                }
            }
        })

        viewModel.getSavingState().observe(this, Observer {
            // Only an explicit false closes the screen. Both true and null fall to the else branch
            // and show the loading dialog.
            if (it == false) {
                finish()
                ToastUtils.showShort("歌房设置成功")
            } else {
                showLoading()
            }
        })
    }

    private fun initListener() {
        findViewById<CommonTitleBar>(R.id.title_bar_room_setting).apply {
            setListener(object : CommonTitleBar.CommonTitleBarListener {
                override fun onClicked(view: View?, action: Int, extra: String?) {
                    when (action) {
                        // Action 2 closes without saving, and action 3 saves. All other actions
                        // are ignored.
                        2 -> finish()
                        3 -> onCompleted()
                        else -> {
                            //ignore
                        }
                    }
                }
            })
        }

        findViewById<View>(R.id.tv_room_label).setOnClickListener { viewModel.chooseLabels(supportFragmentManager) }
        findViewById<View>(R.id.bt_room_setting_dissolve).setOnClickListener { viewModel.dissolve(this) }

        findViewById<EditText>(R.id.edit_room_name).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Recomputed from the whole field text on every change. A null sequence counts as
                // 0.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    nameLength = s?.run {
                        viewModel.getTextLength(s)
                    } ?: 0
                }
            })
        }

        findViewById<EditText>(R.id.edit_room_notice).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    introduceLength = s?.run {
                        viewModel.getTextLength(s)
                    } ?: 0
                }

                // Runs after onTextChanged has updated introduceLength, so the tip shows the count
                // that includes this edit.
                override fun afterTextChanged(s: Editable?) {
                    this@RoomSettingActivity.findViewById<TextView>(R.id.tv_input_count_tips).run {
                        this.text = "${introduceLength}/100"
                    }
                }
            })
        }

        findViewById<EditText>(R.id.edit_room_name).apply {
            filters = arrayOf(object : InputFilter {
                override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                    // An edit counts as adding text only when the inserted slice is longer than
                    // the range it replaces. Deletions and same-length replacements skip the cap
                    // and keep the source slice unchanged.
                    return if (end - start > dend - dstart) {
                        //新增输入

                        val sourceLen = if (end - start > 24) 24 else (end - start)

                        //旧文本的长度
                        val beforeCount = dest?.let {
                            // This is the count of the text being replaced, which the edit gives
                            // back, so it is subtracted from the added count.
                            viewModel.getTextLength(it.subSequence(dstart, dend))
                        } ?: 0

                        //输入源的文本
                        val sourceNeat = source?.subSequence(start, start + sourceLen)

                        // When the source is null, the filter returns an empty string, so nothing
                        // is inserted.
                        if (sourceNeat == null) {
                            ""
                        } else {
                            //输入源的字数
                            val sourceCount = viewModel.getTextLength(sourceNeat)

                            //追加文本长度
                            val afterAddCount = sourceCount - beforeCount

                            //判定字数是否增加
                            val isName = afterAddCount > 0

                            //判定输入的字数是否超标
                            val isOverCount = if (!isName) false else {
                                // This sum predicts the count after the edit, because nameLength
                                // is still the pre-edit value at this point.
                                val afterCount = nameLength + afterAddCount
                                val totalCount = 12

                                afterCount > totalCount
                            }

                            //超标时截断输入
                            if (isOverCount) {
                                // The room left is 12 minus the current count, plus whatever the
                                // replaced range frees. For example, with nameLength 10 and one
                                // counted character replaced by a paste counting 4, afterAddCount
                                // is 3 and afterCount is 13, which exceeds 12. neededCount is then
                                // 12 - 10 + 1 = 3, so truncateText keeps 3.
                                val neededCount = 12 - nameLength + beforeCount
                                viewModel.truncateText(sourceNeat, neededCount)
                            } else {
                                // The source is accepted as is, apart from the earlier cap of 24
                                // raw characters.
                                sourceNeat
                            }
                        }
                    } else {
                        // 不新增输入，如删除或更改输入内容
                        source?.subSequence(start, end) ?: ""
                    }
                }
            })
        }

        findViewById<EditText>(R.id.edit_room_notice).apply {
            filters = arrayOf(object : InputFilter {
                override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {

                    // Same scheme as the name filter, with a raw cap of 200 characters and a count
                    // limit of 100.
                    return if (end - start > dend - dstart) {
                        //新增输入

                        //旧文本的长度
                        val beforeCount = dest?.let {
                            viewModel.getTextLength(it.subSequence(dstart, dend))
                        } ?: 0

                        //限制最大输入数处理
                        val sourceLen = if (end - start > 200) 200 else (end - start)

                        //输入源的文本
                        val sourceNeat = source?.subSequence(start, start + sourceLen)

                        if (sourceNeat == null) {
                            ""
                        } else {
                            //输入源的字数
                            val sourceCount = viewModel.getTextLength(sourceNeat)

                            //追加文本长度
                            val afterAddCount = sourceCount - beforeCount

                            //判定字数是否增加
                            val isName = afterAddCount > 0

                            //判定输入的字数是否超标
                            val isOverCount = if (!isName) false else {
                                // introduceLength still holds the pre-edit count here, because
                                // onTextChanged has not run yet.
                                val afterCount = introduceLength + afterAddCount
                                val totalCount = 100

                                afterCount > totalCount
                            }

                            //超标时截断输入
                            if (isOverCount) {
                                // For example, with introduceLength 98 and an insertion counting 5
                                // at the caret (beforeCount 0), afterCount is 103. neededCount is
                                // 100 - 98 + 0 = 2.
                                val neededCount = 100 - introduceLength + beforeCount
                                viewModel.truncateText(sourceNeat, neededCount)
                            } else {
                                sourceNeat
                            }
                        }
                    } else {
                        // 不新增输入，如删除或更改输入内容
                        source?.subSequence(start, end) ?: ""
                    }

                }
            })
        }
    }

    private fun onCompleted() {
        // Without a network connection, the user gets a toast and nothing is sent to the view
        // model.
        if (!NetworkUtils2.isNetworkAvailable()) {
            ToastUtils.showShort("你的网络不行了，请检查下自己的网络！")
            return
        }
        // Sends the current field text, which has already passed through the length filters.
        viewModel.updateRoomInfo(
                findViewById<EditText>(R.id.edit_room_name).text.toString(),
                findViewById<EditText>(R.id.edit_room_notice).text.toString()
        )
    }

    //loading框
    private var alert: SweetProgressAlert? = null
    private fun showLoading() {
        // One alert instance is reused for every show, and its toString serves as the fragment
        // tag.
        alert = alert ?: SweetProgressAlert()
        alert?.let {
            it.setMessage("房间信息设置中")
            it.show(supportFragmentManager, alert.toString())
        }

    }

    private fun hideLoading() {
        // Does nothing when showLoading never created an alert.
        alert?.dismiss()
    }

    fun initialize() {
        PicLoader.with(this)
                .url(roomInfo?.cover)
                .cornerRadius(5F)
                .into(findViewById<ImageView>(R.id.img_room_setting_cover))

        findViewById<EditText>(R.id.edit_room_name).apply {
            setText(Editable.Factory.getInstance().newEditable(roomInfo?.title ?: ""))
        }

        findViewById<EditText>(R.id.edit_room_notice).apply {
            setText(Editable.Factory.getInstance().newEditable(roomInfo?.bulletin ?: ""))
        }

        // Only micMode 2 picks the multi-mic label. Mode 1, any other value, and a null room all
        // give the single-mic label.
        val mode = roomInfo?.run {
            when (roomInfo?.micMode) {
                1 -> {
                    "单麦模式"
                }
                2 -> {
                    "多麦模式"
                }
                else -> {
                    "单麦模式"
                }
            }
        } ?: "单麦模式"

        val temp = viewModel

        // The raw, possibly null mode goes to the view model, and the display text is set
        // separately just below.
        temp.setMicMode(roomInfo?.micMode)
        temp.getMicModeText().value = mode
        // Only requirement 2 maps to the private string. Every other value, and a null room, maps
        // to the public string.
        temp.getRequirementText().value = roomInfo?.run {
            when (roomInfo?.requirement) {
                1 -> {
                    ResourceUtils.getString(R.string.creator_room_requirement_select_public, this@RoomSettingActivity)
                }
                2 -> {
                    ResourceUtils.getString(R.string.creator_room_requirement_select_private, this@RoomSettingActivity)
                }
                else -> {
                    ResourceUtils.getString(R.string.creator_room_requirement_select_public, this@RoomSettingActivity)
                }
            }
        } ?: ResourceUtils.getString(R.string.creator_room_requirement_select_public, this@RoomSettingActivity)

        // The tag and member-count texts are set to fixed values here and are not read from
        // roomInfo.
        temp.getTagText().value = "无"
        temp.getMemberCountText().value = "0人"
    }

    /**
     * EasyPermissions calls this method again once the permissions requested under this code are
     * granted.
     */
    @AfterPermissionGranted(2308)
    fun onGrantCameraPermission() {
        viewModel.openCamera(this)
    }

    /**
     * Called by EasyPermissions once the storage permissions requested under this code are
     * granted.
     */
    @AfterPermissionGranted(2313)
    fun onGrantExternalStorageReadWritePermission() {
        viewModel.openGallery(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handled whatever the resultCode is, and before the RESULT_OK check below.
        if (requestCode == 3333) {
            viewModel.handlePermissionResult()
        }

        // The capture, gallery and crop codes are acted on only when the result is RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10088 -> {
                    // Crops only when a capture path exists and the capture state is null or "0".
                    // The path is turned into a Uri, stored, and then read back for cropping.
                    viewModel.getCaptureImagePath()?.apply {
                        this.run {
                            if (viewModel.getCaptureState() == null
                                || viewModel.getCaptureState() == "0") {

                                val temp = viewModel

                                temp.setCaptureUri(ImagePicker.getUriForPath(this, this@RoomSettingActivity))

                                temp.cropCaptureImage(temp.getCaptureUri())
                            }
                        }
                    }
                }

                10086 -> {
                    // The gallery result arrives as the intent's data Uri. A missing Uri is
                    // ignored.
                    data?.data?.let {
                        viewModel.cropGalleryImage(this@RoomSettingActivity, it)
                    }
                }

                69 -> {
                    // Reloads the cover with the same 5F corner radius that initialize uses, but
                    // only when a cropped path is available.
                    viewModel.getCroppedImagePath()?.let {
                        PicLoader.with(this@RoomSettingActivity)
                                .url(it)
                                .cornerRadius(5F)
                                .into(findViewById<ImageView>(R.id.img_room_setting_cover))
                    }
                }
            }
        }
    }
}
