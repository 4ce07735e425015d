/*
 * Sends fire-and-forget analytics events as HTTPS GET requests to a logging host chosen by region.
 * report starts a new thread for each event. That thread builds the query with queryString, which
 * signs it through actionKey using an MD5 digest over the action, the current time in seconds and
 * a fixed secret, and then logs the HTTP outcome. The host is shared static state set by
 * setRegion, defaults to Overseas in the static initializer, and is read when each thread builds
 * its URL.
 */
package com.yy.cim._internals;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import junit.framework.Assert;

public final class HiidoReporter {

    /**
     * Wraps a report value as text. The Integer and Long factories turn null into the text "null",
     * while from(String) keeps a null value.
     */
    public static class Field {
        private String value;

        private Field(String value) {
            this.value = value;
        }

        public static Field from(String value) {
            return new Field(value);
        }

        public static Field from(Integer value) {
            return new Field(String.valueOf(value));
        }

        public static Field from(Long value) {
            return new Field(String.valueOf(value));
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public static enum Region {
        China,
        Overseas,
    }

    public static String TAG = "Reporter";

    private static String host;
    static {
        setRegion(Region.Overseas);
    }

    /**
     * Returns the lower-case hex MD5 of act, the decimal time_stamp and the secret joined
     * together, which is 32 characters long. Returns null if MD5 is unavailable. An empty or null
     * act throws AssertionFailedError.
     */
    public static String actionKey(String act, long time_stamp) {
        Assert.assertFalse(TextUtils.isEmpty(act));

        String secretKey = "YOUR_ACTION_KEY_SECRET";
        String data = act + String.valueOf(time_stamp) + secretKey;
        MessageDigest messageDigest;
        String encodeStr = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            byte[] bs = messageDigest.digest(data.getBytes());
            StringBuilder hexValue = new StringBuilder();
            for (byte b : bs) {
                // Masking maps the signed byte to 0 to 255, and single-digit results get a leading
                // zero, so every byte yields two characters: byte -1 gives 255 and "ff", byte 5
                // gives "5" and then "05".
                int val = (b & 0x000000FF);
                String hexStr = Integer.toHexString(val);
                if (hexStr.length() == 1) {
                    hexStr = "0" + hexStr;
                }
                hexValue.append(hexStr);
            }
            encodeStr = hexValue.toString().toLowerCase();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return encodeStr;
    }


    /**
     * Reads the stream in 1024-byte chunks until read returns -1, closes it, and decodes the bytes
     * with the platform default charset.
     */
    private static String getStringFromInputStream(InputStream is) throws IOException {

        ByteArrayOutputStream os = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];
        int len;

        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }

        is.close();

        String state = os.toString();
        os.close();
        return state;
    }

    private static boolean isAcceptableField(Field field) {
        if (field == null) {
            return false;
        }

        return true;
    }

    @SuppressLint("DefaultLocale")
    private static String queryString(String action, Map<String, Field> info) {
        // One seconds value feeds both the signature and the time pair, so the two always agree.
        long time = System.currentTimeMillis() / 1000;
        String key = actionKey(action, time);
        // A null key means the digest could not be computed. The exception is caught and logged by
        // report's thread.
        if (key == null) {
            throw new InvalidParameterException("Can't log action key with act");
        }

        List<String> queryValueArray = new ArrayList<String>();


        // The act, time and key pairs always come first, followed by the info entries in the map's
        // iteration order. For action "login", time 100 and info {uid: 42} the result is
        // "act=login&time=100&key=<32 hex chars>&uid=42".
        queryValueArray.add(String.format("act=%s", action));
        queryValueArray.add(String.format("time=%d", time));
        queryValueArray.add(String.format("key=%s", key));

        for (Map.Entry<String, Field> entry : info.entrySet()) {
            Field valueString = entry.getValue();
            // A null field is skipped with a warning instead of failing the whole report.
            if(!isAcceptableField(valueString)) {
                Log.w(TAG, Trace.once("Null Field: %s", entry.getKey()));
                continue;
            }

            String evalue = null;
            try {
                // Only values are URL-encoded as UTF-8; keys are inserted as given.
                evalue = URLEncoder.encode(entry.getValue().toString(), "utf-8");
                queryValueArray.add(String.format("%s=%s", entry.getKey(), evalue));

            } catch (UnsupportedEncodingException e) {
                Log.w(TAG, Trace.once("Invalid Field: %s = %s", entry.getKey(), valueString));
            }
        }

        return TextUtils.join("&", queryValueArray);
    }

    /**
     * Returns at once. The request runs on its own thread and the caller gets no result, only log
     * lines.
     */
    public static void report(String action, Map<String, Field> info) {

        new Thread(new Runnable() {

            @Override
            public void run() {
                HttpURLConnection connection = null;

                try{
                    // queryString runs inside the thread, so the timestamp is taken when the
                    // thread runs, and the host is read at that moment.
                    URL url  = new URL(String.format("https://%s/c.gif?%s", host, queryString(action, info)));

                    connection = (HttpURLConnection) url.openConnection();

                    connection.setRequestMethod("GET");

                    // A 6-second read timeout and a 10-second connect timeout limit how long each
                    // reporting thread can hang.
                    int readTimeout = 6000;
                    int connectTimeout = 10000;
                    connection.setReadTimeout(readTimeout);
                    connection.setConnectTimeout(connectTimeout);

                    int code = connection.getResponseCode();

                    if (code == 200) {
                        Log.i(TAG, "report | Success");
                    } else {
                        // For any response other than 200, the error body is read into the
                        // warning.
                        String message = getStringFromInputStream(connection.getErrorStream());
                        Log.w(TAG, "report | Failed: [" + code + "] " + message);
                    }
                 }
                 catch (Exception e) {

                     // Any Exception from building the URL, connecting or reading ends here, so a
                     // failed report only produces a log line.
                     Log.e(TAG, "report | Exception: " + e.getLocalizedMessage());

                 }
                finally {
                     // connection is still null if the failure happened before openConnection
                     // returned.
                     if(connection != null) {
                         connection.disconnect();
                     }
                 }
             }
        }).start();
    }


    /**
     * Sets the host for reports built after this call. Each of the two Region values maps to its
     * own host.
     */
    public static void setRegion(Region region) {
        switch (region) {
            case China:
                host = "cn-log.example";
                break;

            case Overseas:
                host = "intl-log.example";
                break;

            default:
                Assert.fail("hiido.Reporter | Unknown region: " + region);
                break;
        }
    }
}
