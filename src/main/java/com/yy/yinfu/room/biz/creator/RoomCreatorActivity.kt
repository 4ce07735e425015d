package com.yy.yinfu.room.biz.creator

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.common.api.share.ShareApp
import com.yy.yinfu.room.R
import com.yy.yinfu.room.databinding.RoomCreatorBinding
import com.yy.yinfu.uilib.picker.ImagePicker
import com.yy.yinfu.uilib.titlebar.CommonTitleBar
import com.yy.yinfu.uilib.widget.CheckableImageView
import com.yy.yinfu.utils.ToastUtils

/**
 * Creates a room: its cover, name, notice, mode, entry and labels; once created the room is shared
 * where the user ticked and entered.
 */
class RoomCreatorActivity : BaseVMActivity<RoomCreatorViewModel>() {

    private lateinit var binding: RoomCreatorBinding

    override fun obtainViewModel(): RoomCreatorViewModel = getDefaultViewModel(RoomCreatorViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_creator)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        binding.setFragmentManager(supportFragmentManager)
        // The view model is given its own reference to the fragment manager, apart from the one on
        // the binding.
        viewModel.fragmentManager = supportFragmentManager
        findViewById<CommonTitleBar>(R.id.title_bar_common_home).setListener { _, action, _ ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> finish()
                CommonTitleBar.ACTION_RIGHT_TEXT -> create()
            }
        }
        viewModel.createSuccessEvent.observe(this, Observer { room ->
            room ?: return@Observer
            // The room is shared before it is joined. With no channel ticked, nothing is shared.
            shareChannel()?.let { viewModel.doShare(room.roomId, it) }
            viewModel.autoJoinRoom(room.roomId)
            finish()
        })
        viewModel.createFailEvent.observe(this, Observer { ToastUtils.showShort(it) })
    }

    private fun create() {
        // The name is trimmed, so a name of only spaces is refused. The notice is sent as typed.
        val name = findViewById<EditText>(R.id.edit_room_name).text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort("歌房名称不能为空")
            return
        }
        viewModel.doCreateRoom(name, findViewById<EditText>(R.id.edit_room_notice).text.toString())
    }

    /** The channel ticked to share the new room with, if any. */
    private fun shareChannel(): ShareApp? = listOf(R.id.img_share_wx to ShareApp.WECHAT_FRIENDS, R.id.img_share_wx_friends to ShareApp.WECHAT_MOMENTS,
        R.id.img_share_qq to ShareApp.QQ, R.id.img_share_qq_zone to ShareApp.QZONE)
        .firstOrNull { findViewById<CheckableImageView>(it.first).isChecked }?.second

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera, gallery or crop leaves the cover as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // The camera's photo is read from imagePath and the gallery's from the returned uri.
            // Both are then cropped.
            ImagePicker.REQUEST_CAMERA -> viewModel.imagePath?.let { viewModel.onSelectCrop(this, it) }
            ImagePicker.REQUEST_GALLERY -> data?.data?.let { viewModel.onSelectCrop(this, it) }
            // the cropped cover, shown as the settings show theirs
            ImagePicker.REQUEST_CROP -> viewModel.imageCropPath?.let { PicLoader.with(this).url(it).cornerRadius(5F).into(binding.imgRoomCover) }
        }
    }
}
