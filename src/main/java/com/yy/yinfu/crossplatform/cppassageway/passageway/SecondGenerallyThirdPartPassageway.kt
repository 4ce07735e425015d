package com.yy.yinfu.crossplatform.cppassageway.passageway

import com.yy.yinfu.crossplatform.api.AbstractThirdPartPassageway

/**
 * The second general passageway, beside GenerallyThirdPartPassageway: a page gets it ready like
 * the other; no event of the app goes through it.
 */
class SecondGenerallyThirdPartPassageway : AbstractThirdPartPassageway() {
    override fun passagewayName(): String {
        // The key addPassageway stores it under; a duplicate name replaces the earlier passageway.
        return "SecondGenerallyThirdPartPassageway"
    }
}
