/*
 * Collects authentication settings through chained setters, each storing one value and returning
 * the same singleton object. apply() then passes the stored values to AuthCore.init, gives the
 * resulting service to AuthImpl.initialize and installs AuthModelImpl as the model. Setters must
 * run before apply(), because apply reads the fields only at that moment.
 */
package tv.athena.auth.impl

import com.yy.platform.loginlite.AuthCore
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.IAuthConfig
import tv.athena.auth.impl.log.AuthLogSink
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext

object AuthConfig : IAuthConfig {

    private var sCode = 0

    private var appId: String = ""
    private var smsLength: String = ""
    private var areaCode: String = "en-ww"

    private var antiBizName: String = ""
    private var terminalType: String = ""

    override fun setAppId(appId: String): IAuthConfig {
        this.appId = appId
        return this
    }

    override fun setSmsLength(length: String): IAuthConfig {
        this.smsLength = length
        return this
    }

    override fun setAntiBizName(antiBizName: String): IAuthConfig {
        this.antiBizName = antiBizName
        return this
    }

    override fun setTerminalType(terminalType: String): IAuthConfig {
        this.terminalType = terminalType
        return this
    }

    override fun apply(): Boolean {
        // An empty antiBizName is only logged as an error, and initialization still goes ahead.
        if (antiBizName.isEmpty()) {
            KLog.e("AuthConfig", "antiBizName should not be empty")
        }
        val authService = AuthCore.init(AppContext.getContext(), appId, areaCode, antiBizName, AuthLogSink())
        AuthImpl.initialize(appId, authService, smsLength, sCode)
        AuthModel.authModelImpl = AuthModelImpl
        // The result reflects only whether AuthCore.init returned a service; AuthImpl
        // initialization and the model assignment have already run either way.
        return authService != null
    }
}
