/*
 * An empty view model for the about screen that adds nothing to FragmentViewModel.
 */
package com.yy.yinfu.home.setting

import android.app.Application
import com.yy.yinfu.arch.viewmodel.FragmentViewModel

class AboutActivityModel(app: Application): FragmentViewModel(app)
