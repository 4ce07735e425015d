/*
 * An empty view model for a view-pager item, built on FragmentViewModel.
 */
package com.yy.yinfu.home.template.viewPagerCell

import android.app.Application
import com.yy.yinfu.arch.viewmodel.FragmentViewModel

class ViewPagerItemViewModel constructor(app: Application) :
    FragmentViewModel(app) {

}
