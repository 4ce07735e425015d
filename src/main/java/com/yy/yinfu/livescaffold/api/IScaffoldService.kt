/*
 * Service contract exposing a LiveCore and a test entry taking a Context.
 */
package com.yy.yinfu.livescaffold.api

import android.content.Context

interface IScaffoldService {

    val core: LiveCore

    fun toTest(context: Context)

}
