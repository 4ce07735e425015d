/*
 * Stand-in for the vendor's sign-in (UDB) servers behind the service channel, serving the
 * functions the login SDK (com.yy.platform.loginlite.AuthCore) calls, on ServiceServer:
 * - UdbApp.LoginServer.LoginObj/LoginSendSms: makes a random SMS code of the asked length for the
 *   phone and "sends" it: the phone's messages are read with messages(phone).
 * - LoginBySms: the phone's last code logs in (once); a wrong one is refused with SMSCODE_ERR. A
 *   login hands out the phone's uid (made on its first login, which the answer flags as a new
 *   user's) and a new credit.
 * - LoginByCredit: the uid's current credit logs in again; another is refused with CREDIT_ERR.
 * - UdbApp.ThirdloginServer.ThirdloginObj/Thirdlogin: a QQ or WeChat login. The channel's own
 *   sign-in is played by authorize(channel, openId), which hands out what the channel's app would
 *   (a QQ access token, a one-time WeChat code); such a token (with its openId) or code logs in the
 *   openId's uid (made on its first login) with a new credit, any other is refused with REJECT.
 * - svc_anti_codegetverify/AntiGetSdkCodeReq and AntiVerifySdkResultReq: a random challenge for
 *   the uid, then status 0 for a signed answer to an open challenge, 1 otherwise.
 * - Binding the service channel: the uid's credit, or a one-time password made with it
 *   (ShadowAuthCore.otp), is the token that binds the uid.
 * Messages are read and written by field number in the SDK's protobuf wire form.
 */
package com.yy.platform.baseservice.stub;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.yy.platform.loginlite.ShadowAuthCore;
import com.yy.platform.loginlite.proto.Errcode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SignInServer {
    public static final String LOGIN = "UdbApp.LoginServer.LoginObj";
    public static final String ANTI = "svc_anti_codegetverify";
    public static final String THIRD = "UdbApp.ThirdloginServer.ThirdloginObj";
    static final long CREDIT_SECONDS = 30L * 24 * 3600;

    private static SignInServer installed;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextUid = new AtomicLong(100000);
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, List<String>> inbox = new ConcurrentHashMap<>();
    private final Map<String, Long> uids = new ConcurrentHashMap<>();
    private final Map<Long, String> credits = new ConcurrentHashMap<>();
    private final Map<Long, byte[]> challenges = new ConcurrentHashMap<>();
    private final Map<String, String> thirdTokens = new ConcurrentHashMap<>();

    /** A new sign-in server serving its functions on ServiceServer.get(), in place of any before. */
    public static synchronized SignInServer install() {
        final SignInServer s = new SignInServer();
        ServiceServer server = ServiceServer.get();
        server.register(LOGIN, "LoginSendSms", call -> s.sendSms(read(call.data)));
        server.register(LOGIN, "LoginBySms", call -> s.loginBySms(read(call.data)));
        server.register(LOGIN, "LoginByCredit", call -> s.loginByCredit(read(call.data)));
        server.register(THIRD, "Thirdlogin", call -> s.thirdLogin(read(call.data)));
        server.register(ANTI, "AntiGetSdkCodeReq", call -> s.antiCode(read(call.data)));
        server.register(ANTI, "AntiVerifySdkResultReq", call -> s.antiVerify(read(call.data)));
        server.setTokenCheck(s::acceptToken);
        installed = s;
        return s;
    }

    public static SignInServer get() {
        return installed;
    }

    /** The SMS texts sent to phone (as the SDK writes it, "00" + country code + number), oldest first. */
    public List<String> messages(String phone) {
        List<String> list = inbox.get(phone);
        return list == null ? Collections.<String>emptyList() : new ArrayList<>(list);
    }

    /** The uid the phone (or a channel's user, "qq:" + openId) logs in as, 0 before its first login. */
    public long uidOf(String phone) {
        Long uid = uids.get(phone);
        return uid == null ? 0 : uid;
    }

    /** Whether uid signed in with a phone. */
    public boolean hasPhone(long uid) {
        for (Map.Entry<String, Long> e : uids.entrySet()) {
            if (e.getValue() == uid && !e.getKey().contains(":")) {
                return true;
            }
        }
        return false;
    }

    /** The channel's sign-in of its user openId: a new token (for "wechat" a code, good once) for Thirdlogin. */
    public String authorize(String channel, String openId) {
        String token = token();
        thirdTokens.put(token, channel + ":" + openId);
        return token;
    }

    /** The uid whose session made the one-time password otp (ShadowAuthCore.otp), 0 when none did. */
    public long uidOfOtp(String otp) {
        for (Long uid : credits.keySet()) {
            if (acceptToken(uid, otp.getBytes(StandardCharsets.UTF_8))) {
                return uid;
            }
        }
        return 0;
    }

    private byte[] sendSms(Map<Integer, Object> req) throws ServiceServer.Failure {
        String phone = str(req, 5);
        if (!phone.matches("\\d{6,20}")) {
            return smsReply(Errcode.PARAM_ERR_VALUE, "bad phone number");
        }
        int length;
        try {
            length = Integer.parseInt(str(req, 7));
        } catch (NumberFormatException e) {
            return smsReply(Errcode.PARAM_ERR_VALUE, "bad code length");
        }
        if (length < 4 || length > 8) {
            return smsReply(Errcode.PARAM_ERR_VALUE, "bad code length");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        codes.put(phone, code.toString());
        List<String> list = inbox.get(phone);
        if (list == null) {
            list = Collections.synchronizedList(new ArrayList<String>());
            inbox.put(phone, list);
        }
        list.add("Your login code is " + code);
        return smsReply(Errcode.SUCCESS_VALUE, "");
    }

    private byte[] loginBySms(Map<Integer, Object> req) throws ServiceServer.Failure {
        String phone = str(req, 5);
        String code = str(req, 6);
        if (code.isEmpty() || !codes.remove(phone, code)) {
            return loginReply(Errcode.SMSCODE_ERR_VALUE, "wrong sms code", 0, "", true, false);
        }
        Long uid = uids.get(phone);
        boolean newUser = uid == null;
        if (newUser) {
            uid = nextUid.incrementAndGet();
            uids.put(phone, uid);
        }
        String credit = token();
        credits.put(uid, credit);
        return loginReply(Errcode.SUCCESS_VALUE, "", uid, credit, true, newUser);
    }

    private byte[] loginByCredit(Map<Integer, Object> req) throws ServiceServer.Failure {
        long uid;
        try {
            uid = Long.parseLong(str(req, 5));
        } catch (NumberFormatException e) {
            return loginReply(Errcode.PARAM_ERR_VALUE, "bad uid", 0, "", false, false);
        }
        String credit = credits.get(uid);
        if (credit == null || !credit.equals(str(req, 6))) {
            return loginReply(Errcode.CREDIT_ERR_VALUE, "credit refused", 0, "", false, false);
        }
        return loginReply(Errcode.SUCCESS_VALUE, "", uid, credit, false, false);
    }

    /**
     * ThirdLoginReq as AuthCore.loginByThird writes what the app's auth hands it: channel in field 4, the
     * code or token in 5, code (0) or token (1) in 6, openId in 7.
     */
    private byte[] thirdLogin(Map<Integer, Object> req) throws ServiceServer.Failure {
        String channel = str(req, 4);
        String token = str(req, 5);
        String user = thirdTokens.get(token);
        boolean byCode = num(req, 6) == 0;
        if (user == null || !user.startsWith(channel + ":")
                || (byCode ? !thirdTokens.remove(token, user) : !user.equals(channel + ":" + str(req, 7)))) {
            return write(out -> {
                out.writeString(3, String.valueOf(Errcode.REJECT_VALUE));
                out.writeString(4, "third-party login refused");
            });
        }
        Long uid = uids.get(user);
        boolean newUser = uid == null;
        if (newUser) {
            uid = nextUid.incrementAndGet();
            uids.put(user, uid);
        }
        String credit = token();
        credits.put(uid, credit);
        // ThirdLoginRes: result code in field 3, the login in 5 (serverTime is the credit's lifetime in seconds)
        String summary = String.format("{\"uid\":\"%d\",\"newUser\":%b,\"loginToken\":\"%s\",\"channel\":\"%s\","
                + "\"serverTime\":%d,\"thirdUser\":\"{}\"}", uid, newUser, credit, channel, CREDIT_SECONDS);
        return write(out -> {
            out.writeString(3, String.valueOf(Errcode.SUCCESS_VALUE));
            out.writeString(5, summary);
        });
    }

    private byte[] antiCode(Map<Integer, Object> req) throws ServiceServer.Failure {
        long uid = num(req, 2);
        byte[] challenge = new byte[16];
        random.nextBytes(challenge);
        challenges.put(uid, challenge);
        return write(out -> {
            out.writeInt64(1, uid);
            out.writeBytes(2, ByteString.copyFrom(challenge));
        });
    }

    private byte[] antiVerify(Map<Integer, Object> req) throws ServiceServer.Failure {
        byte[] challenge = challenges.remove(num(req, 2));
        Object signature = req.get(4);
        int status = challenge != null && signature instanceof ByteString && !((ByteString) signature).isEmpty() ? 0 : 1;
        return write(out -> out.writeInt32(1, status));
    }

    private boolean acceptToken(long uid, byte[] token) {
        String credit = credits.get(uid);
        if (credit == null || token == null) {
            return false;
        }
        String t = new String(token, StandardCharsets.UTF_8);
        if (t.equals(credit)) {
            return true;
        }
        String[] parts = t.split(":");
        if (parts.length != 3) {
            return false;
        }
        try {
            long second = Long.parseLong(parts[1]);
            return Math.abs(System.currentTimeMillis() / 1000 - second) <= 300
                    && t.equals(ShadowAuthCore.otp(Long.parseLong(parts[0]), uid, parts[1],
                    credit.getBytes(StandardCharsets.UTF_8)));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static byte[] smsReply(int errcode, String message) throws ServiceServer.Failure {
        return write(out -> {
            out.writeEnum(2, errcode);
            out.writeString(3, message);
        });
    }

    /** LoginBySmsRes (lifetime in field 8, 1 in field 9 for a new user) or LoginByCreditRes (expireSeconds in field 8). */
    private static byte[] loginReply(int errcode, String desc, long uid, String credit, boolean sms, boolean newUser)
            throws ServiceServer.Failure {
        return write(out -> {
            out.writeEnum(2, errcode);
            out.writeString(3, desc);
            if (errcode == Errcode.SUCCESS_VALUE) {
                ByteArrayOutputStream detail = new ByteArrayOutputStream();
                CodedOutputStream d = CodedOutputStream.newInstance(detail);
                d.writeInt64(1, uid);
                d.writeInt64(2, System.currentTimeMillis() / 1000 + CREDIT_SECONDS);
                d.writeString(3, credit);
                d.flush();
                out.writeString(6, credit);
                out.writeByteArray(7, detail.toByteArray());
                out.writeInt32(8, (int) CREDIT_SECONDS);
                if (newUser) {
                    out.writeInt32(9, 1);
                }
            }
        });
    }

    private interface Body {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] write(Body body) throws ServiceServer.Failure {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            body.write(out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new ServiceServer.Failure(500, e.getMessage());
        }
    }

    /** A message's fields by number: varints as Long, length-delimited ones as ByteString. */
    private static Map<Integer, Object> read(byte[] data) throws ServiceServer.Failure {
        Map<Integer, Object> fields = new HashMap<>();
        try {
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag & 7) {
                    case 0:
                        fields.put(tag >>> 3, in.readInt64());
                        break;
                    case 2:
                        fields.put(tag >>> 3, in.readBytes());
                        break;
                    default:
                        in.skipField(tag);
                }
            }
        } catch (IOException e) {
            throw new ServiceServer.Failure(400, e.getMessage());
        }
        return fields;
    }

    private static String str(Map<Integer, Object> m, int field) {
        Object v = m.get(field);
        return v instanceof ByteString ? ((ByteString) v).toStringUtf8() : "";
    }

    private static long num(Map<Integer, Object> m, int field) {
        Object v = m.get(field);
        return v instanceof Long ? (Long) v : 0;
    }
}
