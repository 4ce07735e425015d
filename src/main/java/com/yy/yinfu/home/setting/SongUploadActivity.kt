/*
 * Shows the song upload screen, reached through its route path from the settings list. The title
 * bar's action 2 closes the screen. The view model comes from getDefaultViewModel.
 */
package com.yy.yinfu.home.setting

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.home.R
import com.yy.yinfu.uilib.titlebar.CommonTitleBar

@Route(path = "/Home/SongUploadActivity")
class SongUploadActivity : BaseVMActivity<SongUploadViewModel>() {
    override fun obtainViewModel(): SongUploadViewModel {
        return getDefaultViewModel(SongUploadViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_songupload)

        val titleBar = findViewById<CommonTitleBar>(R.id.songupload_titlebar)
        titleBar.setListener(object : CommonTitleBar.CommonTitleBarListener {
            override fun onClicked(view: View?, action: Int, extra: String?) {
                when (action) {
                    // Action 2 finishes the activity; every other title bar action is ignored.
                    2 -> {
                        finish()
                    }
                    else -> {
                    }
                }
            }
        })
    }


}
