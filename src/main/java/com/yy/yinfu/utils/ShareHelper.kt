/*
 * Checks whether an app is installed by scanning the package manager's list of installed packages
 * for an exact package-name match.
 */
package com.yy.yinfu.utils

import tv.athena.util.AppContext

class ShareHelper {
    companion object {
        fun isQQInstall(): Boolean {
            return isInstalled("com.tencent.mobileqq")
        }

        fun isWeChatInstall(): Boolean {
            return isInstalled("com.tencent.mm")
        }

        private fun isInstalled(packageName: String): Boolean {
            val pi = AppContext.getContext().packageManager
            val packageInfo = pi.getInstalledPackages(0)

            // Returns true on the first match, and false when no entry matches or the list is
            // null.
            return packageInfo?.run {
                for (i in 0 until this.size) {
                    if (this[i].packageName == packageName) return true
                }
                false
            } ?: false

        }
    }
}
