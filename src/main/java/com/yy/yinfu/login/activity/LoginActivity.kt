package com.yy.yinfu.login.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.R
import com.yy.yinfu.login.activity.LoginViewModel.OneKeyLoginType
import com.yy.yinfu.login.api.base.LoginType
import tv.athena.platform.components.AeFragmentActivity

/**
 * The login screen: a phone number, the SMS code sent to it, WeChat and QQ, the carrier's one-key
 * login when the config center offers it, the way the last account logged in, and the error of
 * the last try. A full code logs in by itself
 * (VerificationCodeListener); a login goes on to the main screen, a new account's after it gives
 * its nickname. An AeFragmentActivity, which third parties answer through.
 */
@Route(path = "/Login/LoginActivity")
class LoginActivity : AeFragmentActivity(), VerificationCodeListener {

    private lateinit var phone: EditText
    private lateinit var code: EditText

    /**
     * The view model is looked up only when first used, which is after onCreate has started, and
     * for this activity it lives across configuration changes.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(LoginViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is attached before any listener or observer below can reach it.
        viewModel.attach(this)
        setContentView(R.layout.activity_login)
        phone = findViewById<EditText>(R.id.login_phone)!!
        code = findViewById<EditText>(R.id.login_code)!!
        val error = findViewById<TextView>(R.id.login_error)!!
        findViewById<Button>(R.id.login_get_code)!!.setOnClickListener {
            viewModel.requestSmsCode(phone.text.toString())
        }
        findViewById<Button>(R.id.login_button)!!.setOnClickListener { success() }
        findViewById<Button>(R.id.login_wechat)!!.setOnClickListener { viewModel.loginThirdParty(this, LoginType.WECHAT) }
        findViewById<Button>(R.id.login_qq)!!.setOnClickListener { viewModel.loginThirdParty(this, LoginType.QQ) }
        // An empty line when no account has logged in before. OTHER also shows an empty name.
        findViewById<TextView>(R.id.login_last)!!.text = viewModel.loginType?.let {
            getString(R.string.login_last, when (it) {
                LoginType.QQ -> getString(R.string.login_qq)
                LoginType.WECHAT -> getString(R.string.login_wechat)
                LoginType.PHONE -> getString(R.string.login_phone_hint)
                else -> ""
            })
        } ?: ""
        code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Whenever an edit brings the code to exactly SMS_LENGTH characters it logs in
                // without the button. Deleting one character and typing it again logs in again.
                if (s?.length == SMS_LENGTH) success()
            }
        })
        viewModel.error.observe(this, Observer { error.text = it })
        val oneKey = findViewById<Button>(R.id.login_one_key)!!
        viewModel.oneKeyLoginType.observe(this, Observer {
            // Until the config answers, no value is set, so the button keeps its layout
            // visibility.
            oneKey.visibility = if (it == OneKeyLoginType.NO_ONE) View.GONE else View.VISIBLE
            oneKey.text = getString(R.string.login_one_key, when (it) {
                OneKeyLoginType.CMCC_LOGIN -> getString(R.string.login_cmcc)
                OneKeyLoginType.CTCC_LOGIN -> getString(R.string.login_ctcc)
                else -> ""
            })
        })
        val nick = findViewById<EditText>(R.id.login_nick)!!
        val nickOk = findViewById<Button>(R.id.login_nick_ok)!!
        nickOk.setOnClickListener { viewModel.createProfile(nick.text.toString()) }
        viewModel.newUser.observe(this, Observer {
            // A null value counts as false, and false never hides the nickname field once it is
            // shown.
            if (it == true) {
                nick.visibility = View.VISIBLE
                nickOk.visibility = View.VISIBLE
            }
        })
        viewModel.loggedIn.observe(this, Observer {
            if (it == true) {
                // The main screen is started before finish, while this activity is still alive to
                // start it.
                ARouter.getInstance().build("/Main/MainActivity").navigation(this)
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
    }

    /** The code is complete: log in with it. */
    override fun success() {
        viewModel.login(phone.text.toString(), code.text.toString())
    }

    companion object {
        /**
         * A code this long in the code field starts the login by itself.
         */
        const val SMS_LENGTH = 6
    }
}
