/*
 * Fetches a module's key-value configuration from a remote HTTP service and reports each fetch's
 * outcome to a statistics endpoint. Static init picks the service URL by environment and stores
 * the shared logger. It must run before create, whose constructor already logs, and setRegion then
 * picks the report host. queryConfigs copies the instance's profiles, posts a JSON request on a
 * new thread and parses the reply. It hands success or failure to a per-call ReportHandler, which
 * posts the caller's callbacks to the main looper and then sends a statistics GET from that same
 * background thread. A client ID kept in shared preferences tags every report.
 */
package com.yy.argo;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import junit.framework.Assert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Argo {
    /**
     * Receives one query's outcome. Its implementation in queryConfigs is called on the query
     * thread, so it forwards the caller-facing callbacks to the main looper itself.
     */
    private interface ReportHandler {
        void reportSuccess(Map<String, String> configs, int rtt, int httpCode);

        void reportFailure(int code, int httpCode, String desc);
    }

    /**
     * Int constant holders used as annotations. SOURCE retention keeps them out of the class file,
     * so they only document which ints a parameter accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Environment {
        int Product = 0;
        int Test = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Region {
        int China = 0;
        int Overseas = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Level {
        int Debug = 0;
        int Info = 1;
        int Warn = 2;
        int Error = 3;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface QueryResult {
        int Responded = 0;
        int Recovered = 1;
        int Exhausted = 2;
    }

    /**
     * By value, the 100s cover client-side problems and the 200s cover network or service
     * problems. These codes reach both onFailure and the statistics report.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ArgoCode {
        int ArgoCodeSuccess = 0;
        int ArgoCodeHTTPFailure = 201;
        int ArgoCodeNoInternet = 200;
        int ArgoCodeInvalidParameters = 101;
        int ArgoCodeParsingException = 102;
        int ArgoCodeServiceFailure = 202;
        int ArgoCodeClientExceptions = 100;
    }

    public interface Logger {
        void log(@Level int level, String message);
    }

    /**
     * Static endpoint settings shared by every Argo instance. They stay null until init runs, and
     * a later init overwrites them for all instances at once.
     */
    private static String argoServiceUrl;
    private static String argoServiceHost;
    private static String argoServicePort;
    private static String argoReportHost;
    private static Logger logger;
    private String module;
    private Context context;
    /**
     * Replaced but never mutated, by setProfiles, so the copy taken in queryConfigs always
     * reflects a whole profile set.
     */
    private Map<String, String> profiles = new HashMap<>();
    /**
     * Bound to the main looper whichever thread constructs the Argo, so posted callbacks always
     * run on the main thread.
     */
    private Handler mainDispatcher = new Handler(Looper.getMainLooper());

    /**
     * junit Assert throws if the logger is null. The report host is reset to the China one here,
     * so setRegion only takes effect when called after init.
     */
    public static void init(@Environment int env, Logger log) {
        Assert.assertNotNull(log);
        Argo.logger = log;
        argoReportHost = "https://stats-cn.example/c.gif";

        // Any env other than Product takes the test branch. Only there is the port written into
        // the URL; Product relies on the https default port and keeps the port string just for
        // reports.
        if (env == Environment.Product) {
            argoServiceHost = "configs-api.example";
            argoServicePort = "443";
            argoServiceUrl = "https://" + argoServiceHost + "/configs/httpQuery";
        } else {
            argoServiceHost = "203.0.113.21";
            argoServicePort = "9001";
            argoServiceUrl = "http://" + argoServiceHost + ":" + argoServicePort + "/configs/httpQuery";
        }
        logger.log(Level.Info, "Welcome using Argo1.0.0(Http)");
        logger.log(Level.Info, String.format(Locale.getDefault(), "%s env: %d", "Init", env));
    }

    /**
     * Only Region.China selects the China host; any other int, not just Overseas, selects the
     * international one.
     */
    public static void setRegion(@Region int region) {
        if (region == Region.China) {
            argoReportHost = "https://stats-cn.example/c.gif";
        } else {
            argoReportHost = "https://stats-intl.example/c.gif";
        }
    }

    public interface ConfigsHandler {
        void onCompletion(int code);

        void onFailure(@ArgoCode int code, String desc);

        void onConfigs(Map<String, String> configs);
    }

    /**
     * init must have run first, because the constructor logs through the static logger and would
     * otherwise throw NullPointerException.
     */
    public static Argo create(String module, Context context) {
        return new Argo(module, context);
    }

    public static void destroy(Argo argo) {
    }

    public void setChannelUID(int uid) {
        logger.log(Level.Warn, "setChannelUID");
    }

    /**
     * Copies the map and turns null values into empty strings, so later changes to the caller's
     * map don't reach this instance. A null argument throws NullPointerException at entrySet.
     */
    public void setProfiles(Map<String, String> profiles) {
        logger.log(Level.Info, "setProfiles: " + profiles);
        Map<String, String> clone = new HashMap<>();
        for (Map.Entry<String, String> entry : profiles.entrySet()) {
            String val = entry.getValue();
            if (val == null) val = "";
            clone.put(entry.getKey(), val);
        }
        this.profiles = clone;
    }

    /**
     * Returns at once. The result arrives later on the main thread as onConfigs then
     * onCompletion(0), or as onFailure then onCompletion(0); onCompletion receives 0 in both
     * cases. logID ties this call's log line to its statistics report.
     */
    public void queryConfigs(final ConfigsHandler configsHandler) {
        final String logID = UUID.randomUUID().toString();
        ReportHandler reportHandler = new ReportHandler() {
            @Override
            public void reportSuccess(final Map<String, String> configs, final int rtt, final int httpCode) {
                logger.log(Level.Info, "queryConfigs logID:" + logID + ",rtt:" + rtt + ",size:" + configs.size());
                mainDispatcher.post(new Runnable() {

                    @Override
                    public void run() {
                        configsHandler.onConfigs(configs);
                        configsHandler.onCompletion(0);
                    }
                });
                // Runs on the query thread after the callbacks are posted, so the report's network
                // round trip does not delay them.
                reportStatistics("queryAll", logID, ArgoCode.ArgoCodeSuccess, httpCode, rtt, getClientID(), Utils.getAppName(context), Utils.packageName(context), module);
            }

            @Override
            public void reportFailure(final int code, final int httpCode, final String desc) {
                logger.log(Level.Warn, "queryConfigs error:" + desc);
                mainDispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        configsHandler.onFailure(code, desc);
                        configsHandler.onCompletion(0);
                    }
                });
                // rtt is sent as 0 for every failure.
                reportStatistics("queryAll", logID, code, httpCode, 0, getClientID(), Utils.getAppName(context), Utils.packageName(context), module);
            }
        };
        // Taken on the calling thread, so a setProfiles made while the request is in flight does
        // not change what is sent.
        final Map<String, String> clonedProfiles = new HashMap<>(profiles);
        Thread queryThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    long t = System.currentTimeMillis();
                    // Example: module "m" with profiles {os: android} is sent as
                    // {"scope":"all","module":"m","profiles":{"os":"android"}}, though key order
                    // may differ.
                    Map<String, Object> map = new HashMap<String, Object>() {{
                        put("scope", "all");
                        put("module", module);
                        put("profiles", clonedProfiles);
                    }};
                    String result = httpPost(argoServiceUrl, new JSONObject(map).toString());
                    // Wall-clock milliseconds covering connect, send and read of the POST.
                    int rtt = (int) (System.currentTimeMillis() - t);
                    // httpPost returns null only when it caught a non-HTTP exception. That case is
                    // reported as an HTTP failure with httpCode 200.
                    if (result == null) {
                        reportHandler.reportFailure(ArgoCode.ArgoCodeHTTPFailure, 200, "HTTPFailure");
                    } else {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = false;
                        int code = ArgoCode.ArgoCodeSuccess;
                        Map<String, String> map1 = new HashMap<>();
                        JSONArray configs = new JSONArray();
                        // Success needs both a configs array and a code string equal to "0". The
                        // code check runs second and overrides the first: no configs with code "5"
                        // ends as ServiceFailure, configs with code "5" is ServiceFailure, configs
                        // without code is ParsingException, and no configs with code "0" is
                        // ParsingException.
                        if (jsonObject.has("configs")) {
                            success = true;
                            configs = jsonObject.getJSONArray("configs");
                        } else {
                            success = false;
                            code = ArgoCode.ArgoCodeParsingException;
                        }
                        if (!jsonObject.has("code")) {
                            success = false;
                            code = ArgoCode.ArgoCodeParsingException;
                        } else if (!jsonObject.getString("code").equals("0")) {
                            success = false;
                            code = ArgoCode.ArgoCodeServiceFailure;
                        }
                        if (success) {
                            // Each entry must be an array with the key at index 2 and the value at
                            // index 3. For example, [x, y, "color", "red"] adds color→red. A
                            // repeated key keeps its last value, and a malformed entry throws
                            // JSONException, which is reported as ParsingException with its
                            // message.
                            for (int i = 0; i < configs.length(); i++) {
                                JSONArray items = configs.getJSONArray(i);
                                map1.put(items.getString(2), items.getString(3));
                            }
                            reportHandler.reportSuccess(map1, rtt, 200);
                        } else {
                            if (code == ArgoCode.ArgoCodeServiceFailure) {
                                reportHandler.reportFailure(ArgoCode.ArgoCodeServiceFailure, 200, "ServiceFailure");
                            } else {
                                reportHandler.reportFailure(ArgoCode.ArgoCodeParsingException, 200, "ParsingException");
                            }
                        }
                    }
                } catch (ArgoNetworkErrorException e) {
                    // Passes the exception's code, which httpPost fills with the non-200 status.
                    // Every other failure path sends 200.
                    reportHandler.reportFailure(ArgoCode.ArgoCodeHTTPFailure, e.getCode(), e.getMessage());
                } catch (JSONException e) {
                    reportHandler.reportFailure(ArgoCode.ArgoCodeParsingException, 200, e.getMessage());
                }
            }
        });
        queryThread.start();
    }

    private Argo(String module, Context context) {
        this.module = module;
        this.context = context;
        logger.log(Level.Info, "client id: " + getClientID());
    }

    private static void reportStatistics(String field, String logID, @ArgoCode int code, int httpCode, int rtt, String clientID, String appName, String version, String moduleID) {
        try {
            // Unix time in seconds, cast to int.
            String time = String.valueOf((int) (System.currentTimeMillis() / 1000));
            // Values are concatenated as they are, so any null argument, such as an app name that
            // could not be read, appears as the text "null".
            String url = argoReportHost + "?act=webargohttpstatistics&time=" + time
                    + "&name=" + field + "&platform=android"
                    + "&version=1.0.0"
                    + "&clientID=" + clientID
                    + "&logID=" + logID
                    + "&code=" + String.valueOf(code)
                    + "&httpCode=" + String.valueOf(httpCode)
                    + "&rtt=" + String.valueOf(rtt)
                    + "&app=" + appName
                    + "&appVersion=" + version
                    + "&moduleCode=" + moduleID
                    + "&reqHost=" + argoServiceHost
                    + "&reqPort=" + argoServicePort;
            httpGet(url);
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the report request with a 10 s connect timeout and a 12 s read timeout. A 200 reply
     * only logs success.
     */
    private static void httpGet(String url) throws NetworkErrorException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(12000);
            connection.setConnectTimeout(10000);
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                logger.log(Level.Info, "report success");
                return;
            } else {
                String s = Utils.getStringFromInputStream(connection.getErrorStream());
                logger.log(Level.Warn, "report failure" + s);
                throw new NetworkErrorException("Response Code: " + responseCode + " Failure: " + s);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Returns the response text for HTTP 200. A non-200 status becomes an
     * ArgoNetworkErrorException carrying that status, rethrown past the generic catch. Any other
     * exception is printed and null is returned. The connection is disconnected on every path.
     */
    private static String httpPost(String url, String requestBody) throws ArgoNetworkErrorException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setReadTimeout(6000);
            connection.setConnectTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");

            OutputStream os = connection.getOutputStream();
            os.write(requestBody.getBytes());
            os.flush();
            os.close();

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                return Utils.getStringFromInputStream(connection.getInputStream());
            } else {
                String s = Utils.getStringFromInputStream(connection.getErrorStream());
                throw new ArgoNetworkErrorException("Response Code: " + responseCode + " Failure: " + s, responseCode);
            }
        } catch (ArgoNetworkErrorException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) connection.disconnect();
        }
        return null;
    }

    /**
     * Reads the ID from the private "argo" preferences, creating and saving a random UUID on first
     * use. apply writes asynchronously, and every later call and every Argo instance in the app
     * reuse the same ID.
     */
    private String getClientID() {
        SharedPreferences preferences = context.getSharedPreferences("argo", 0);
        String clientID = preferences.getString("clientid", null);
        if (clientID == null) {
            clientID = UUID.randomUUID().toString();
            preferences.edit().putString("clientid", clientID).apply();
        }
        return clientID;
    }
}
