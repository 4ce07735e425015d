/*
 * Shows the about screen. It closes when the title bar's left button is pressed, wires two text
 * views to open web pages, and shows a cover image with rounded corners. onCreate must set the
 * content view before calling initClickListener and rectRoundBitmap, since both look up views by
 * id in that layout.
 */
package com.yy.yinfu.home.setting

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.home.R
import com.yy.yinfu.uilib.titlebar.CommonTitleBar
import tv.athena.util.view.onClick

@Route(path = "/Home/AboutActivity")
class AboutActivity: BaseVMActivity<AboutActivityModel>() {

    /**
     * Gets the view model from the base class's default factory. Nothing in this class reads it.
     */
    override fun obtainViewModel(): AboutActivityModel {
        return getDefaultViewModel(AboutActivityModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        findViewById<CommonTitleBar>(R.id.about_back).setListener { _, action, _ ->
            // action 2: left button of the title bar
            if (action == 2) {
                finish()
            }
        }

        initClickListener()
        rectRoundBitmap()
    }

    /**
     * Both handlers route by URI to the same web page activity and pass the page to load in the
     * "currentUrl" extra. Only that extra differs between them.
     */
    fun initClickListener() {
        val tvPrivacyPolicyClick = findViewById<View>(R.id.tv_privacy_policy_click)
        onClick(tvPrivacyPolicyClick) {
            ARouter.getInstance().build(Uri.parse("zcmobile://zc/WebPage/GenerallyWebActivity")).withString("currentUrl", "https://docs.example/app/yinsi.html").navigation()
        }
        val tvClauseServiceClick = findViewById<View>(R.id.tv_clause_service_click)
        onClick(tvClauseServiceClick) {
            ARouter.getInstance().build(Uri.parse("zcmobile://zc/WebPage/GenerallyWebActivity")).withString("currentUrl", "https://docs.example/app/eula.html").navigation()
        }
    }

    /**
     * 设置圆角关于封面
     */
    fun rectRoundBitmap() {
        //获取解码流
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_about)
        // cornerRadius is in pixels, so 28 draws a smaller visible curve on denser screens.
        val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
        //四个角都设置为弧形
        drawable.cornerRadius = 28f
        findViewById<ImageView>(R.id.img_about_cover).setImageDrawable(drawable)
    }
}
