/*
 * An empty view model scoped to an activity; all of its behavior comes from ActivityViewModel.
 */
package com.yy.yinfu.home.home.activity

import android.app.Application
import com.yy.yinfu.arch.viewmodel.ActivityViewModel

class MainViewModel(app: Application) : ActivityViewModel(app) {

}
