/*
 * Declares a FragmentViewModel subclass with no members of its own.
 */
package com.yy.yinfu.home.home.fragment.main

import android.app.Application
import com.yy.yinfu.arch.viewmodel.FragmentViewModel

class MineFragmentViewModel(app: Application) : FragmentViewModel(app)
