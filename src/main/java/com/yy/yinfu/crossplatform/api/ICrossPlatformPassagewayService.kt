package com.yy.yinfu.crossplatform.api

import android.support.v4.app.Fragment

/**
 * Opens Flutter and web pages and keeps the native methods and passageways that they reach, each
 * set under the id that the page is given.
 */
interface ICrossPlatformPassagewayService {

    fun toFlutterActivity(nativeMethods: Map<String, INativeMethod>?,
                          thirdPartChannels: Map<String, AbstractThirdPartPassageway>?,
                          route: String?,
                          routeData: String?)

    /**
     * Unlike toFlutterActivity, this returns the fragment for the caller to place.
     */
    fun toFlutterFragment(nativeMethods: Map<String, INativeMethod>?,
                          thirdPartChannels: Map<String, AbstractThirdPartPassageway>?,
                          route: String?,
                          routeData: String?): Fragment

    fun toWebActivity(url: String?,
                      nativeMethods: Map<String, INativeMethod>?,
                      thirdPartChannels: Map<String, AbstractThirdPartPassageway>?,
                      from: String?)

    /**
     * key names the creator so that unRegisterCreator can remove it.
     */
    fun registerCreator(key: String, creator: AbstractPassagewayCreator)

    fun unRegisterCreator(key: String)

    /**
     * Returns the id under which the methods are kept, or null; getNativeMethods and
     * unRegisterNativeMethods take that id back.
     */
    fun registerNativeMethods(nativeMethods: Map<String, INativeMethod>?, from: String?): String?

    fun unRegisterNativeMethods(id: String?)

    fun getNativeMethods(id: String?): Map<String, INativeMethod>?

    fun registerThirdPartPassageway(channels: Map<String, AbstractThirdPartPassageway>?, from: String?): String?

    fun unRegisterThirdPartPassageway(id: String?)

    fun getThirdPartPassageway(id: String?): Map<String, AbstractThirdPartPassageway>?
}
