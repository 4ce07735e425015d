/*
 * Defines an empty activity view model for the song upload screen.
 */
package com.yy.yinfu.home.setting

import android.app.Application
import com.yy.yinfu.arch.viewmodel.ActivityViewModel

class SongUploadViewModel(app: Application) : ActivityViewModel(app)
