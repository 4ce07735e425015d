package com.yy.yinfu.arch.viewmodel

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

/**
 * viewmodel 父类
 */
abstract class AppViewModel(app: Application) : AndroidViewModel(app), ViewModelLifecycle
