/*
 * Shows a screen that toggles a boolean stored in the "checkTeenager" shared preferences file. The
 * button label is set from the stored flag on create. Each click flips the flag, commits it and
 * relabels the button with the same flag-to-text mapping. The title bar's action 2 closes the
 * screen.
 */
package com.yy.yinfu.home.setting

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.yinfu.arch.BaseActivity
import com.yy.yinfu.home.R
import com.yy.yinfu.uilib.titlebar.CommonTitleBar

@Route(path = "/Home/SettingActivity/TeenagerActivity")
class TeenagerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teenager)

        // 进入青少年模式返回键
        val titleBar = findViewById<CommonTitleBar>(R.id.teenager_back)
        titleBar.setListener(object : CommonTitleBar.CommonTitleBarListener {
            override fun onClicked(view: View?, action: Int, extra: String?) {
                when (action) {
                    2 -> {
                        finish()
                    }
                    else -> {
                    }
                }
            }
        })

        // 进入青少年模式
        val prefs = this.getSharedPreferences("checkTeenager", 0)
        val editor = prefs.edit()
        var isOpen : Boolean = prefs.getBoolean("checkTeenagerOpen" , false)
        var text: String = ""

        // The label here follows the same mapping used after a click, so reopening the screen
        // shows what the last click showed.
        if (isOpen) {
            text = "开启青少年模式"
        } else {
            text = "关闭青少年模式"
        }
        var button: Button = findViewById<Button>(R.id.teenager_button)
        button.setText(text)


        findViewById<Button>(R.id.teenager_button).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag is re-read on every click, so the stored value, not the one captured at
                // create time, decides the toggle.
                isOpen = prefs.getBoolean("checkTeenagerOpen" , false)

                if (!isOpen) {
                    editor.putBoolean("checkTeenagerOpen", true)
                    // commit writes synchronously, so the stored value is updated before the label
                    // changes.
                    editor.commit()
                    text = "开启青少年模式"
                } else {
                    editor.putBoolean("checkTeenagerOpen", false)
                    editor.commit()
                    text = "关闭青少年模式"
                }
                var button: Button = findViewById<Button>(R.id.teenager_button)
                button.setText(text)
            }
        })
    }
}
