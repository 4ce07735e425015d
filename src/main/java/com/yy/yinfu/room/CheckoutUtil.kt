/*
 * Gates three room actions (taking the mic, requesting a song, opening the chat input) on the
 * user's verification state, and calls the caller's lambda only when that state allows it. Each
 * method reads one status value, logs it, then branches: 0 shows a refusal toast, 1 runs the
 * action, 2 offers a phone-binding dialog whose cancel still runs the action, and 3 shows a toast
 * and starts phone binding without running the action. Any other value does nothing at all.
 */
package com.yy.yinfu.room

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert
import com.yy.yinfu.usercenter.api.IVerifyService
import com.yy.yinfu.usercenter.api.UserApiHolder
import com.yy.yinfu.utils.ToastUtils
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * 状态防御
 * 上麦，点歌
 */
object CheckoutUtil {

    /**
     * 上麦判断
     */
    fun checkoutMic(context: Context?, run: () -> Unit) {
        val status = UserApiHolder.VerifyStatus.certifyState
        //1:可以上麦 0:账号被风控 2:账号未绑定
        KLog.info("MessageButton", "[zhk][上麦][$status]")
        // Mic and song checks branch on certifyState, while the chat check branches on bindState.
        when (status) {
            0 -> {
                ToastUtils.showShort("很抱歉，系统检测到您未满足上麦条件，无法上麦~")
            }
            1 -> {
                run()
            }
            // The cast to FragmentActivity throws when the context is any other kind, such as an
            // application context, so the catch below lets the action go ahead without the dialog.
            2 -> try {
                // With a null context, no dialog is shown and the action runs at once.
                context?.let {
                    SweetConfirmAlert().setTitle("提示").setContent("为响应国家安全隐私保护政策，需要您绑定手机号").setCancelText("暂不绑定").setConfirmText("去绑定")
                            .setOnConfirmListener {
                                // Confirming only starts phone binding and never runs the action,
                                // and nothing happens if no IVerifyService is registered.
                                Axis.getService(IVerifyService::class.java)?.bindPhone()
                            }.setOnCancelListener {
                                run()
                            }.show(it as FragmentActivity)
                } ?: run()

            } catch (e: Exception) {
                run()
            }
            // Unlike state 2, there is no path here that runs the action.
            3 -> {
                ToastUtils.showShort("为响应国家安全隐私保护政策，只有绑定手机号才能上麦")
                Axis.getService(IVerifyService::class.java)?.bindPhone()
            }
        }

    }

    /**
     * 点歌判断
     */
    fun checkoutSong(context: Context?, run: () -> Unit) {
        val status = UserApiHolder.VerifyStatus.certifyState
        //1:可以上麦 0:账号被风控 2:账号未绑定
        KLog.info("MessageButton", "[zhk][点歌][$status]")
        // Same branching as checkoutMic, with song-specific toast text.
        when (status) {
            0 -> {
                ToastUtils.showShort("很抱歉，系统检测到您未满足点歌条件，无法点歌~")
            }
            1 -> {
                run()
            }
            2 -> try {
                context?.let {
                    SweetConfirmAlert().setTitle("提示").setContent("为响应国家安全隐私保护政策，需要您绑定手机号").setCancelText("暂不绑定").setConfirmText("去绑定")
                            .setOnConfirmListener {
                                Axis.getService(IVerifyService::class.java)?.bindPhone()
                            }.setOnCancelListener {
                                run()
                            }.show(it as FragmentActivity)
                } ?: run()

            } catch (e: Exception) {
                run()
            }
            3 -> {
                ToastUtils.showShort("为响应国家安全隐私保护政策，只有绑定手机号才能点歌")
                Axis.getService(IVerifyService::class.java)?.bindPhone()
            }
        }
    }


    fun checkoutChat(context: Context?, run: () -> Unit) {
        val bindState = UserApiHolder.VerifyStatus.bindState
        KLog.info("MessageButton", "[zhk][点击发言框][$bindState]")
        // Here bindState is read instead of certifyState, so a user can pass this check and still
        // fail the mic or song check.
        when (bindState) {
            0 -> {
                ToastUtils.showShort("很抱歉，系统检测到您未满足发言条件，无法发言~")
            }
            1 -> {
                run()
            }
            2 -> try {
                context?.let {
                    SweetConfirmAlert().setTitle("提示").setContent("为响应国家安全隐私保护政策，需要您绑定手机号").setCancelText("暂不绑定").setConfirmText("去绑定")
                            .setOnConfirmListener {
                                Axis.getService(IVerifyService::class.java)?.bindPhone()
                            }.setOnCancelListener {
                                run()
                            }.show(it as FragmentActivity)
                } ?: run()


            } catch (e: Exception) {
                run()
            }
            3 -> {
                ToastUtils.showShort("为响应国家安全隐私保护政策，只有绑定手机号才能聊天哦")
                Axis.getService(IVerifyService::class.java)?.bindPhone()
            }
        }
    }
}
