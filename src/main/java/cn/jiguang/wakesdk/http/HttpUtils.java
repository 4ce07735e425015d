/*
 * Posts a gzip-compressed, signed body to a URL and turns the outcome into an ApiResult.
 * postWithRetry first checks network availability and the URL, then prepareRequest fills one
 * HttpRequest with timeouts, headers, Basic credentials built from the stored session id and
 * secret, a trust manager made from an embedded certificate, and the compressed body. sendRequest
 * opens a connection for each attempt, going through a carrier proxy on certain mobile access
 * points, then writes the body and reads the reply into an HttpResponse. Exceptions in sendRequest
 * become status codes of 2998 and above, which postWithRetry maps together with HTTP codes to
 * result codes. The trust manager lives in a static field shared by all requests and is built on
 * first use.
 */
package cn.jiguang.wakesdk.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import cn.jiguang.wakesdk.common.Logger;
import cn.jiguang.wakesdk.common.PackageQuery;
import cn.jiguang.wakesdk.config.ConfigStore;
import cn.jiguang.wakesdk.model.ApiResult;
import cn.jiguang.wakesdk.util.AppInfoUtils;
import cn.jiguang.wakesdk.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;

public final class HttpUtils {
  /**
   * Created on the first prepareRequest call that reaches the signing branch, then reused by every
   * later request; being public and static, other code can also replace it.
   */
  public static CertTrustManager trustManager;
  private static final SimpleDateFormat dateFormat =
      new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);

  /**
   * Returns 0 only when the body was signed and attached to the request. It returns -1 when the
   * body is null, when the stored session id is 0, when the signature or Base64 step yields an
   * empty result, or when anything throws. For example, body "{}" with session id 0 leaves authStr
   * null, so basicAuth stays null and the result is -1.
   */
  private static int prepareRequest(HttpRequest request, Context context, String body) {
    try {
      int connectTimeout = 30000;
      int readTimeout = 30000;
      request.connectTimeout = connectTimeout;
      request.readTimeout = readTimeout;
      request.useCache = true;
      request.useGzip = true;
      request.keepAlive = false;
      request.addHeader("Accept", "application/jason");
      request.addHeader("Accept-Encoding", "gzip");
      request.addHeader("Content-Encoding", "gzip");
      String appKey = AppInfoUtils.getAppKey(context);
      request.addHeader("X-App-Key", appKey);
      // Credentials are "<sessionId>:<signature>", signed over the encoded secret and the compressed body
      String authStr = null;
      if (body != null) {
        // Gzips the UTF-8 body and encodes the compressed bytes with PackageQuery.encodeBytes;
        // this is null if compression throws.
        String encodeBody = encodeBody(body);
        long sessionId = ConfigStore.getSessionId();
        // A session id of 0 means none is stored, so no credentials are built and the request
        // cannot be prepared.
        if (0L != sessionId) {
          String encodeSecret = PackageQuery.encode(ConfigStore.getSecret());
          // The signed text joins the session id's decimal digits, the encoded secret and the
          // encoded body with no separators; for id 42 it starts with "42".
          String signResult = PackageQuery.encode(sessionId + encodeSecret + encodeBody);
          if (!TextUtils.isEmpty(signResult)) {
            authStr = sessionId + ":" + signResult;
          }
        }
      }
      String basicAuth = null;
      if (!(TextUtils.isEmpty(authStr))) {
        // URL-safe Base64 without line breaks, taken over the platform default-charset bytes of
        // "<sessionId>:<signature>".
        String authEncodeStr = base64Encode(authStr);
        if (!TextUtils.isEmpty(authEncodeStr)) basicAuth = authEncodeStr;
      }
      if (!TextUtils.isEmpty(basicAuth)) {
        String cert = "-----BEGIN CERTIFICATE-----\n"
            + "MIIETzCCAzegAwIBAgIDAjpvMA0GCSqGSIb3DQEBCwUAMEIxCzAJBgNVBAYTAlVT\n"
            + "MRYwFAYDVQQKEw1HZW9UcnVzdCBJbmMuMRswGQYDVQQDExJHZW9UcnVzdCBHbG9i\n"
            + "YWwgQ0EwHhcNMTMxMTA1MjEzNjUwWhcNMjIwNTIwMjEzNjUwWjBEMQswCQYDVQQG\n"
            + "EwJVUzEWMBQGA1UEChMNR2VvVHJ1c3QgSW5jLjEdMBsGA1UEAxMUR2VvVHJ1c3Qg\n"
            + "U1NMIENBIC0gRzMwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDjvn4K\n"
            + "hqPPa209K6GXrUkkTdd3uTR5CKWeop7eRxKSPX7qGYax6E89X/fQp3eaWx8KA7UZ\n"
            + "U9ulIZRpY51qTJEMEEe+EfpshiW3qwRoQjgJZfAU2hme+msLq2LvjafvY3AjqK+B\n"
            + "89FuiGdT7BKkKXWKp/JXPaKDmJfyCn3U50NuMHhiIllZuHEnRaoPZsZVP/oyFysx\n"
            + "j0ag+mkUfJ2fWuLrM04QprPtd2PYw5703d95mnrU7t7dmszDt6ldzBE6B7tvl6QB\n"
            + "I0eVH6N3+liSxsfQvc+TGEK3fveeZerVO8rtrMVwof7UEJrwEgRErBpbeFBFV0xv\n"
            + "vYDLgVwts7x2oR5lAgMBAAGjggFKMIIBRjAfBgNVHSMEGDAWgBTAephojYn7qwVk\n"
            + "DBF9qn1luMrMTjAdBgNVHQ4EFgQU0m/3lvSFP3I8MH0j2oV4m6N8WnwwEgYDVR0T\n"
            + "AQH/BAgwBgEB/wIBADAOBgNVHQ8BAf8EBAMCAQYwNgYDVR0fBC8wLTAroCmgJ4Yl\n"
            + "aHR0cDovL2cxLnN5bWNiLmNvbS9jcmxzL2d0Z2xvYmFsLmNybDAvBggrBgEFBQcB\n"
            + "AQQjMCEwHwYIKwYBBQUHMAGGE2h0dHA6Ly9nMi5zeW1jYi5jb20wTAYDVR0gBEUw\n"
            + "QzBBBgpghkgBhvhFAQc2MDMwMQYIKwYBBQUHAgEWJWh0dHA6Ly93d3cuZ2VvdHJ1\n"
            + "c3QuY29tL3Jlc291cmNlcy9jcHMwKQYDVR0RBCIwIKQeMBwxGjAYBgNVBAMTEVN5\n"
            + "bWFudGVjUEtJLTEtNTM5MA0GCSqGSIb3DQEBCwUAA4IBAQCg1Pcs+3QLf2TxzUNq\n"
            + "n2JTHAJ8mJCi7k9o1CAacxI+d7NQ63K87oi+fxfqd4+DYZVPhKHLMk9sIb7SaZZ9\n"
            + "Y73cK6gf0BOEcP72NZWJ+aZ3sEbIu7cT9clgadZM/tKO79NgwYCA4ef7i28heUrg\n"
            + "3Kkbwbf7w0lZXLV3B0TUl/xJAIlvBk4BcBmsLxHA4uYPL4ZLjXvDuacu9PGsFj45\n"
            + "SVGeF0tPEDpbpaiSb/361gsDTUdWVxnzy2v189bPsPX1oxHSIFMTNDcFLENaY9+N\n"
            + "QNaFHlHpURceA1bJ8TCt55sRornQMYGbaLHZ6PPmlH7HrhMvh+3QJbBo+d4IWvMp\n"
            + "zNSS\n"
            + "-----END CERTIFICATE-----";

        // Built only once; later calls reuse the static instance, so this certificate text takes
        // effect only on the first signed request.
        if (trustManager == null && !TextUtils.isEmpty(cert)) {
          trustManager = new CertTrustManager(cert);
        }

        if (trustManager != null) request.trustManager = trustManager;

        request.addHeader("Authorization", "Basic " + basicAuth);
        // The bytes actually sent are compressed again from the same UTF-8 body, matching the
        // Content-Encoding: gzip header set above.
        byte[] content = gzipCompress(body.getBytes("utf-8"));
        request.addHeader("Charset", "UTF-8");
        request.body = content;
        // Content-Length is the compressed size, so a body that compresses to 120 bytes sends
        // "120".
        request.addHeader("Content-Length", String.valueOf(content.length));
        // With readResponse true, a successful reply's body is read into the response body.
        request.readResponse = true;

        return 0;
      }

      return -1;
    } catch (Throwable t) {
    }

    return -1;
  }

  /**
   * Returns null only when request is null; otherwise it never throws and always returns a
   * response. Exceptions are mapped to status codes: 3004 malformed URL, 3007 stack overflow, 2998
   * other I/O errors (refined to 3001 timeout, 3003 unknown host, 3005 SSL handshake), and 3006
   * for anything else.
   */
  private static HttpResponse sendRequest(Context context, HttpRequest request) {
    HttpResponse response = null;
    InputStream inputStream = null;
    InputStream errorStream = null;

    HttpURLConnection conn = null;

    try {
      if (request != null) {
        response = new HttpResponse(request.url);

        conn = openConnection(context, request.url);

        // Errors while configuring TLS are only logged, so the request still goes ahead with
        // whatever settings were applied before the error.
        if (conn instanceof HttpsURLConnection) {
          try {
            if (null != request.trustManager) {
              SSLContext context2 = SSLContext.getInstance("TLS");

              // With this context, the request's trust manager decides which server certificates
              // this connection accepts.
              context2.init(null, new TrustManager[] {request.trustManager}, new SecureRandom());
              if (null != context2) {
                ((HttpsURLConnection) conn).setSSLSocketFactory(context2.getSocketFactory());
              }
            }
            // A request without its own verifier gets a new DefaultHostnameVerifier for this
            // connection.
            if (request.hostnameVerifier != null) {
              ((HttpsURLConnection) conn).setHostnameVerifier(request.hostnameVerifier);
            } else {
              ((HttpsURLConnection) conn).setHostnameVerifier(new DefaultHostnameVerifier());
            }
          } catch (Throwable t) {
            Logger.error("HttpUtils", "set ssl config error:" + t.getMessage());
          }
        }

        if (request != null && conn != null) {
          applyHeaders(request.headers, conn);
          // Negative timeouts leave the connection's own defaults in place; prepareRequest sets
          // both to 30 seconds.
          if (request.connectTimeout >= 0) conn.setConnectTimeout(request.connectTimeout);
          if (request.readTimeout >= 0) conn.setReadTimeout(request.readTimeout);
        }

        // Every request is sent as POST, whatever it contains.
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setDoInput(true);

        byte[] requestBody = null;

        // A non-empty String body or a byte[] body takes precedence; a String is converted with
        // the platform default charset.
        if (request.body != null) {
          if (request.body instanceof String) {
            if (!TextUtils.isEmpty((CharSequence) request.body))
              requestBody = ((String) request.body).getBytes();
          } else if (request.body instanceof byte[]) {
            requestBody = (byte[]) request.body;
          }
        }

        // With no usable body, the URL-encoded params become the body; when both are empty,
        // nothing is written.
        if (null == requestBody) {
          String requestBodyStr = buildQueryString(request.params);
          if (!TextUtils.isEmpty(requestBodyStr)) requestBody = requestBodyStr.getBytes();
        }

        if (requestBody != null) conn.getOutputStream().write(requestBody);

        // getResponseCode sends the request and waits for the status line; the input stream is
        // opened only for codes below 400.
        if (conn.getResponseCode() < 400) inputStream = conn.getInputStream();

        // The error stream is read only when the success branch did not run, the code is not 200
        // and readErrorBody is set.
        if (request.readResponse && inputStream != null) {
          byte[] bytes = readStream(inputStream);
          if (request.returnBytes) response.bytes = bytes;
          else if (bytes != null) response.body = new String(bytes, "UTF-8");

        } else if (conn.getResponseCode() != 200 && request.readErrorBody) {
          errorStream = conn.getErrorStream();
          byte[] bytes = errorStream != null ? readStream(errorStream) : null;
          if (request.returnBytes) response.bytes = bytes;
          else if (bytes != null) response.body = new String(bytes, "UTF-8");
        }

        if (conn != null) {
          // The status code is recorded after the body is read; only the Expires and Cache-Control
          // headers are copied.
          response.statusCode = conn.getResponseCode();
          response.putHeader("expires", conn.getHeaderField("Expires"));
          response.putHeader("cache-control", conn.getHeaderField("Cache-Control"));
        }

        return response;
      }
      return response;
    } catch (MalformedURLException me) {
      // The response already exists here, because the URL is parsed in openConnection after the
      // response was created.
      response.statusCode = 3004;
      response.body = "MalformedURLException";
    } catch (StackOverflowError e2) {
      response.statusCode = 3007;
      response.body = "StackOverflowError";

    } catch (IOException e) {
      e.printStackTrace();

      // 2998 is the general I/O code; the specific subclasses below overwrite it.
      response.statusCode = 2998;
      response.body = "网络错误";

      if (e instanceof SocketTimeoutException) {
        response.statusCode = 3001;
        response.body = "请求超时";

      } else if (e instanceof UnknownHostException) {
        response.statusCode = 3003;
        response.body = "域名无效";

      } else if (e instanceof SSLHandshakeException) {
        response.statusCode = 3005;
        response.body = "SSL失败";
      }
    } catch (Throwable t) {
      t.printStackTrace();
      response.statusCode = 3006;
      response.body = "UNKnow Throwable" + t.getMessage();
    } finally {
      // The streams are closed and the connection is disconnected on every path, including after
      // exceptions.
      IoUtils.closeQuietly(inputStream);
      IoUtils.closeQuietly(errorStream);
      if (conn != null) {
        conn.disconnect();
      }
    }

    return response;
  }

  /**
   * Returns the body on 200, and -3 on 401. It returns -1 for no network, an empty URL, a failed
   * preparation, 404, 410, 429, and codes 500 to 2997 other than 503. It returns -2 for 503, all
   * other codes, retries used up, or any throwable. For example, maxRetryTimes 3 with an SSL
   * failure each time makes three attempts and then returns -2; maxRetryTimes 0 makes no attempt.
   */
  public static ApiResult postWithRetry(
      String url, String body, Context context, int maxRetryTimes) {
    try {
      if (!PackageQuery.isNetworkAvailable(context))
        return new ApiResult(-1);

      boolean isValid = false;
      if (!TextUtils.isEmpty(url)) {
        if (!URLUtil.isHttpsUrl(url) && URLUtil.isHttpUrl(url)) isValid = true;
        isValid = true;
      }

      if (!isValid) return new ApiResult(-1);

      HttpRequest post = new HttpRequest(url);

      if (prepareRequest(post, context, body) != 0) return new ApiResult(-1);

      // Every attempt reuses the same prepared request, including its headers and compressed body.
      while (maxRetryTimes > 0) {
        maxRetryTimes--;
        HttpResponse response = sendRequest(context, post);

        int statusCode = response.statusCode;
        Logger.info("HttpUtils", "status code:" + statusCode + " retry left:" + maxRetryTimes);

        switch (statusCode) {
          case 200:
            return new ApiResult(response.body);

          case 401:
            return new ApiResult(-3);

          case 503:
            return new ApiResult(-2);

          case 404:
          case 429:
          case 410:
            return new ApiResult(-1);

          // SSL handshake failure: try again while retries are left
          case 3005:
            continue;

          default:
            // For example, 500 or 502 gives -1, while 2998 (network error) or 3001 (timeout) gives
            // -2.
            if (statusCode >= 500 && statusCode < 2998)
              return new ApiResult(-1);
            return new ApiResult(-2);
        }
      }

      // Reached when the loop ends without returning, which happens only after SSL handshake
      // failures use up every attempt or when maxRetryTimes starts at 0 or below.
      return new ApiResult(-2);
    } catch (AssertionError a) {
    } catch (Throwable t) {
    }
    return new ApiResult(-2);
  }

  private static String downgradeToHttp(String originUrl) {
    String httpUrl = originUrl;
    try {
      if (!TextUtils.isEmpty(httpUrl)) {
        if (httpUrl.startsWith("https"))
          httpUrl = "http" + originUrl.substring(5, originUrl.length());
      }
    } catch (Exception e) {
      Logger.info("HttpUtils", "fiflerHttpsToHttp error:" + e.getMessage());
    }
    return httpUrl;
  }

  public static String buildUrl(String absoluteUrl, Map<String, String> params) {
    StringBuilder urlBuilder = new StringBuilder(TextUtils.isEmpty(absoluteUrl) ? "" : absoluteUrl);

    String queryString = buildQueryString(params);

    if (!TextUtils.isEmpty(queryString))
      urlBuilder.append("?").append(queryString);

    return urlBuilder.toString();
  }

  private static String buildQueryString(Map<String, String> params) {
    StringBuilder sb = new StringBuilder("");

    if (params != null) {
      // Counts the entries written so far, so the "&" is left off after the last one.
      int status = 0;
      int total = params.size();

      if (total > 0) {
        Set<Map.Entry<String, String>> entrySet = params.entrySet();

        try {
          for (Iterator<Map.Entry<String, String>> it = entrySet.iterator();
              it.hasNext();
              status++) {
            Map.Entry<String, String> entry = it.next();

            sb.append(entry.getKey()).append("=");

            String value = entry.getValue();

            // Values are URL-encoded as UTF-8 while keys are appended as they are; a null value
            // makes URLEncoder throw, and the catch below returns whatever was built up to that
            // point.
            sb.append(URLEncoder.encode(value, "UTF-8"));

            if (status < total - 1) {
              sb.append("&");
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    return sb.toString();
  }

  /**
   * On an active network that is not Wi-Fi (type 1) and whose extra info names one of three WAP
   * access points, the connection goes through an HTTP proxy on port 80. In every other case,
   * including a missing ACCESS_NETWORK_STATE grant (a check result of 0 means granted) or any
   * error while detecting the network, it connects directly. A malformed URL throws before the try
   * block, so the caller receives it.
   */
  private static HttpURLConnection openConnection(Context context, String url) throws IOException {
    URL urlRequest = new URL(url);
    try {
      if (context != null)
        if (context.getPackageManager()
                .checkPermission(
                    "android.permission.ACCESS_NETWORK_STATE", context.getPackageName())
            == 0) {
          ConnectivityManager connManager =
              (ConnectivityManager) context.getSystemService("connectivity");
          NetworkInfo netinfo = connManager.getActiveNetworkInfo();
          if (null != netinfo) {
            int type = netinfo.getType();
            if (type != 1) {
              String proxyHost = netinfo.getExtraInfo();
              // WAP access points go through the carrier gateway proxy
              if (proxyHost != null)
                if ((proxyHost.equals("cmwap"))
                    || (proxyHost.equals("3gwap"))
                    || (proxyHost.equals("uniwap"))) {
                  SocketAddress sa = new InetSocketAddress("10.0.0.172", 80);
                  Proxy proxy = new Proxy(Proxy.Type.HTTP, sa);
                  HttpURLConnection urlc = (HttpURLConnection) urlRequest.openConnection(proxy);
                  return urlc;
                }
            }
          }
        }
    } catch (Throwable t) {
    }

    HttpURLConnection conn = (HttpURLConnection) urlRequest.openConnection();

    return conn;
  }

  /**
   * Entries with empty keys are skipped; setRequestProperty replaces any earlier value for the
   * same key.
   */
  private static void applyHeaders(Map<String, String> headers, HttpURLConnection conn) {
    if (headers != null && headers.size() != 0 && conn != null) {
      for (Map.Entry<String, String> header : headers.entrySet()) {
        if (!TextUtils.isEmpty(header.getKey())) {
          conn.setRequestProperty(header.getKey(), header.getValue());
        }
      }
    }
  }

  /**
   * Reads to end of stream in 1 KB chunks; the caller is responsible for closing the stream.
   */
  private static byte[] readStream(InputStream in) throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    byte[] buf = new byte[1024];
    int length = 0;
    while ((length = in.read(buf)) != -1) {
      byteArrayOutputStream.write(buf, 0, length);
    }
    return byteArrayOutputStream.toByteArray();
  }

  /**
   * Null or empty input is returned as it is. The gzip stream must be closed before toByteArray so
   * the trailer is written; otherwise the output would be incomplete.
   */
  private static byte[] gzipCompress(byte[] content) throws IOException {
    if (content == null || content.length == 0) {
      return content;
    }

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    OutputStream gzipOut = null;
    try {
      gzipOut = new GZIPOutputStream(out);
      gzipOut.write(content);
      gzipOut.close();
      return out.toByteArray();
    } finally {
      IoUtils.closeQuietly(out);
      IoUtils.closeQuietly(gzipOut);
    }
  }

  /**
   * Returns null if encoding throws, for example when str is null.
   */
  private static String base64Encode(String str) {
    String result = null;
    try {
      result = Base64.encodeToString(str.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    } catch (Exception e) {
    }
    return result;
  }

  /**
   * Returns null when compression throws an IOException, and prepareRequest passes that null on
   * into the signature text.
   */
  private static String encodeBody(String srcBody) {
    String encodeBody = null;
    try {
      byte[] srcByte = srcBody.getBytes("utf-8");
      byte[] zipSrc = gzipCompress(srcByte);
      encodeBody = PackageQuery.encodeBytes(zipSrc);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return encodeBody;
  }
}
