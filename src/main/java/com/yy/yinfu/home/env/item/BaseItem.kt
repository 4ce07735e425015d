/*
 * Contract for one item on the env screen: supply its layout id, then bind the created view to
 * EnvViewModel.
 */
package com.yy.yinfu.home.env.item

import android.view.View
import com.yy.yinfu.home.env.EnvViewModel

abstract class BaseItem {

    /**
     *获取布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 创建view 完成后 业务代码写在这里
     */
    abstract fun onCreateView(view: View, viewModel: EnvViewModel)
}
