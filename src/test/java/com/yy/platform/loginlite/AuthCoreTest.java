package com.yy.platform.loginlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yy.platform.baseservice.IChannel;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.ServiceChannelTest;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.stub.SignInServer;
import com.yy.platform.baseservice.task.BindTask;
import com.yy.platform.loginlite.proto.Errcode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The login SDK against the sign-in stand-in, over the service channel. */
@RunWith(RobolectricTestRunner.class)
public class AuthCoreTest {
    private static final String PHONE = "008613800000000";
    private final List<Object> results = new ArrayList<>();
    private SignInServer server;
    private IChannel channel;
    private AuthService auth;

    @Before
    public void setUp() {
        server = SignInServer.install();
        // an AuthCore that an earlier test's start made keeps that test's store (its users' credits): this test makes its own
        ReflectionHelpers.setStaticField(AuthCore.class, "instance", null);
        // AuthCore works over the service channel, so the channel is up before AuthCore is made.
        channel = YYServiceCore.init(RuntimeEnvironment.getApplication(), 1L, "", null, status -> { });
        auth = AuthCore.init(RuntimeEnvironment.getApplication(), "1518720153", "en-ww", "gouqiktv_andr", null);
    }

    @After
    public void tearDown() {
        // Ends this test's channel and session, so the next test's init connects anew.
        ServiceChannelTest.endChannel();
        ReflectionHelpers.setStaticField(AuthCore.class, "instance", null);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String smsCode() {
        List<String> sms = server.messages(PHONE);
        // The last text holds the newest code; its first run of six digits is the code.
        Matcher m = Pattern.compile("\\d{6}").matcher(sms.get(sms.size() - 1));
        assertTrue(m.find());
        return m.group();
    }

    private final SmsCallback smsCallback = new SmsCallback() {
        public void onSuccess(int requestId) {
            results.add("sent");
        }

        public void onPrompt(int requestId, int code, String message, TextHolder textHolder) {
            results.add("prompt " + code);
        }

        public void onFailure(int requestId, int errorType, int errorCode, String errMsg) {
            results.add(Arrays.asList(errorType, errorCode));
        }
    };

    private final SmsLoginCallback loginCallback = new SmsLoginCallback() {
        public void onSuccess(int requestId, SessionInfo sessionInfo) {
            results.add(sessionInfo.userId);
        }

        public void onPrompt(int requestId, int code, String message, TextHolder textHolder) {
            results.add("prompt " + code);
        }

        public void onFailure(int requestId, int errorType, int errorCode, String errMsg) {
            results.add(Arrays.asList(errorType, errorCode));
        }
    };

    private final LoginCallback creditCallback = new LoginCallback() {
        public void onSuccess(int requestId, SessionInfo sessionInfo) {
            results.add(sessionInfo.userId);
        }

        public void onFailure(int requestId, int errorType, int errorCode, String errMsg) {
            results.add(Arrays.asList(errorType, errorCode));
        }
    };

    @Test
    public void smsCodeLogsInThenCreditLogsInAgainAndItsOtpBindsTheChannel() {
        auth.sendSms(PHONE, "0", "6", "", smsCallback);
        idle();
        assertEquals("sent", results.get(0));

        auth.loginBySms(PHONE, smsCode(), "", loginCallback);
        idle();
        long uid = server.uidOf(PHONE);
        assertTrue(uid > 0);
        assertEquals(uid, results.get(1));

        auth.loginByCredit(uid, creditCallback);
        idle();
        assertEquals(uid, results.get(2));

        // The one-time password AuthCore gives after a login is the token the channel's bind is
        // checked with.
        byte[] otp = auth.getOTP("");
        assertNotNull(otp);
        channel.bind(uid, 0, u -> otp, new IRPCChannel.RPCCallback<BindTask.ResponseParam>() {
            public void onSuccess(int requestId, BindTask.ResponseParam response) {
                results.add("bound");
            }

            public void onFail(int requestId, int sdkResCode, int srvResCode, Exception e) {
                results.add("refused");
            }
        });
        idle();
        assertEquals("bound", results.get(3));
    }

    @Test
    public void wrongCodeAndUnknownCreditAreRefused() {
        auth.sendSms(PHONE, "0", "6", "", smsCallback);
        idle();
        // A code sure to differ from the one sent.
        String wrong = smsCode().equals("000000") ? "111111" : "000000";
        auth.loginBySms(PHONE, wrong, "", loginCallback);
        idle();
        // Index 0 is the "sent" of sendSms. A wrong code fails with error type 4 and SMSCODE_ERR.
        assertEquals(Arrays.asList(4, Errcode.SMSCODE_ERR.getNumber()), results.get(1));

        auth.loginBySms(PHONE, smsCode(), "", loginCallback);
        idle();
        long uid = server.uidOf(PHONE);
        SignInServer.install();
        auth.loginByCredit(uid, creditCallback);
        idle();
        assertEquals(Arrays.asList(4, Errcode.CREDIT_ERR.getNumber()), results.get(3));

        auth.loginByCredit(uid + 1, creditCallback);
        idle();
        // For a uid with no stored credit, the failure is type 3, ERROR_NO_CREDIT.
        assertEquals(Arrays.asList(3, LoginLiteErrors.ErrorMessages.ERROR_NO_CREDIT), results.get(4));
    }
}
