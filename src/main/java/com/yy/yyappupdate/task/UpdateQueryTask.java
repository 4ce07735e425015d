/*
 * Queries the update server once per run and stores the answer in the shared config. run() builds
 * a signed query from config.info and device details, and HttpClient2 delivers the reply to
 * QueryResponseHandler. A 200 body goes to parseResponse, which fills link, note, appId,
 * channelInfo, cdnList and popup on config.info. Each outcome is posted through notifyResult to
 * the executor, which is where config.state and the listener are touched. Transport failures and
 * non-200 codes other than 204 also send a separate UpdateRequest.
 */
package com.yy.yyappupdate.task;

import android.os.Build;

import com.yy.yyappupdate.listener.QueryListener;
import com.yy.yyappupdate.listener.model.QueryResult;
import com.yy.yyappupdate.util.UpdateUtils;
import com.yy.yyappupdate.config.UpdateConfig;
import com.yy.yyappupdate.http.HttpClient2;
import com.yy.yyappupdate.http.HttpRequest;
import com.yy.yyappupdate.http.HttpService;
import com.yy.yyappupdate.log.UpdateLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

class UpdateQueryTask extends BaseTask {

	private QueryListener listener;
	private int queryType;

	public UpdateQueryTask(int queryType, UpdateConfig config,
			TaskDispatcher.TaskExecutor executor, QueryListener listener) {
		super(config, executor);
		this.listener = listener;
		this.queryType = queryType;
	}

	@Override
	public void run() {

		// 请求参数准备
		String timeStampe = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.CHINA).format(new Date());
		String productId = config.info.details.appName;
		String version = config.info.details.channel;
		// The sign and the time parameter share this one timeStampe, a 14-digit yyyyMMddHHmmss
		// string, so both must come from the same value.
		String sign = UpdateUtils.computeSign(productId, version, timeStampe,
				config.info.details.platform);
		String appName = config.info.details.productId;
		String platform = config.info.details.keyId;

		String machineCode = UpdateUtils.getMachineCode(config.context);
		String spInfo = UpdateUtils.getSpInfo(config.context);
		String mockProduct = "";
		String mockAppid;
		// If reading Build throws, the manufacturer becomes empty, the model keeps its empty start
		// value, and the query is still sent.
		try {
			mockAppid = Build.MANUFACTURER;
			mockProduct = Build.MODEL;
		} catch (Exception e) {
			// 这种异常可以忽略
			mockAppid = "";
		}

		HttpRequest httpRequest = new HttpRequest();
		// ttl and sdkVersion are sent only when uidNumber is nonzero.
		if (config.info.uidNumber != 0) {
			httpRequest.setTtl(Long.toString(config.info.uidNumber));
			httpRequest.setSdkVersion(Long.toString(config.info.sessionKey));
		}

		String host = UpdateUtils.getHost();
		String request = httpRequest.setHost(host).setProductId(productId)
				.setTime(timeStampe).setVersion(version)
				.setProtocol(Integer.toString(this.queryType)).setSign(sign)
				.setBuildId(appName)
				.setSessionKey(UpdateUtils.encode(platform))
				.setMachineCode(machineCode).setSpInfo(spInfo)
				.setManufacturer(mockAppid).setModel(mockProduct).seal().build();
		UpdateLogger
				.info("[Http Update Query] host=%s,sv=%s,t=%s,uinfo_mc=%s,uinfo_sp=%s,uinfo_ns=%s",
						host, version, timeStampe, platform, machineCode,
						spInfo);
		HttpClient2.request(request, new QueryResponseHandler());

	}

	/**
	 * Result codes: 200 after a good parse, 101 from parseResponse for a bad body, 204 for every
	 * other reply or failure.
	 */
	class QueryResponseHandler implements HttpService.HttpCallback {

		@Override
		public void onResponse(int resCode, HttpService.HttpCallback.HttpResponse response) {
			if (resCode == 200) {
				InputStream inputStream = null;
				try {
					inputStream = response.getStream();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inputStream));
					StringBuilder sb = new StringBuilder();
					String line = null;

					while ((line = reader.readLine()) != null) {
						sb.append(line);
					}
					// A 200 whose body fails to parse has already reported 101 inside
					// parseResponse. A body with no description object also reports 101 there.
					if (parseResponse(sb.toString())) {
						notifyResult(200, true);
					}
				} catch (Exception e) {
					UpdateLogger
							.error("[Http Update Query] HttpConnet Failed, Exception:%s",
									e.toString());
					// Only read errors land here, because parseResponse catches its own
					// exceptions.
					notifyResult(204, false);
				} finally {
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
							UpdateLogger
									.error("[Http Update Query] Close stream failed, Exception:%s",
											e.toString());
						}
					}
				}
			} else {
				// Every non-200 code is reported as 204; only codes other than 204 also retry.
				notifyResult(204, false);
				if (resCode != 204) {
					UpdateLogger.error(
							"[Http Update Query] resCode Error! resCode:%d",
							resCode);
					requestRetry();
				} else {
					UpdateLogger.info("[Http Update Query] no available updates");
				}
			}
		}

		@Override
		public void onFailure(String message) {
			UpdateLogger.error(
					"[Http Update Query] HttpConnet Failed, message:%s",
					message);
			notifyResult(204, false);
			requestRetry();
		}

		/**
		 * The retry carries ttl 0 and protocol 100 plus config.info's values, and nothing from its
		 * reply comes back here.
		 */
		private void requestRetry() {
			new UpdateRequest.Builder().setContext(config.context).setTtl(0)
					.setProtocol(100).fromUpdateInfo(config.info).build()
					.sendRequest();
		}

	}

	/**
	 * 解析更新查询结果，成功时返回 true
	 */
	private boolean parseResponse(String result) throws Exception {
		// Every exception in this block, including the IllegalStateExceptions below, is caught at
		// the end, so a false return means 101 was already posted.
		try {
			JSONObject json = new JSONObject(result);
			JSONObject description = json.optJSONObject("description");
			if (description != null) {
				// optString gives an empty string for a missing key; a malformed %-escape throws
				// past the inner handlers and ends in 101.
				String link = description.optString("link");
				String note = description.optString("note");
				if (link != null) {
					try {
						link = URLDecoder.decode(link, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						UpdateLogger.error(
								"[Http Update Query] parse error! Exception: %s",
								e.toString());
					}
				}
				if (note != null) {
					try {
						note = URLDecoder.decode(note, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						UpdateLogger.error(
								"[Http Update Query] parse error! Exception: %s",
								e.toString());
					}
				}
				// Written before the channel and CDN checks, so a later failure leaves these
				// values in config.info even though 101 is reported.
				config.info.link = link;
				config.info.note = note;
				config.info.appId = json.optString("r");
				String updateInfo = json.optString("channelInfo");
				if (UpdateUtils.isEmpty(updateInfo)) {
					UpdateLogger
							.debug("[Http Update Query] channel info is null, check update info");
					updateInfo = json.optString("updateInfo");
					if (UpdateUtils.isEmpty(updateInfo)) {
						throw new IllegalStateException(
								"parse json failed! updateInfo is null!");
					}
				}
				config.info.channelInfo = updateInfo;

				String cdnListStr = json.optString("cdnl");
				// split drops trailing empty pieces: "a|b|" gives [a, b] and passes, while "a||b"
				// gives [a, "", b] and fails.
				String[] split = cdnListStr.split("\\|");
				if (!isCdnListValid(split)) {
					throw new IllegalStateException(
							"parse json failed! cdnList is empty!");
				}
				List<String> cdnList = Arrays.asList(split);
				config.info.cdnList = cdnList;
				// 缺少 isPopup 字段时默认弹窗
				int forcePopup = json.optInt("isPopup", -1);
				UpdateLogger.info("[Http Update Query] isPopup: %d", forcePopup);
				// A missing isPopup yields -1, so only an explicit 0 turns the popup off.
				config.info.popup = forcePopup == 0 ? false : true;
			} else {
				throw new IllegalStateException(
						"parse json failed! description is null!");
			}
			return true;
		} catch (Exception e) {
			UpdateLogger.error(
					"[Http Update Query]Json parse error! json string:%s",
					result);
			notifyResult(101, false);
		}
		return false;
	}

	/**
	 * config.state becomes 1 only when hasUpdate is true; the listener gets the note and popup
	 * that config.info holds when this runnable runs.
	 */
	private void notifyResult(final int result, final boolean hasUpdate) {
		execute(new Runnable() {
			@Override
			public void run() {
				if (hasUpdate) {
					config.state = 1;
				}
				if (listener != null) {
					listener.onQueryResult(result, new QueryResult(
							config.info.note, config.info.popup));
				}
			}
		});
	}

	/**
	 * False for an empty array or when any entry is one that UpdateUtils.isEmpty flags.
	 */
	private boolean isCdnListValid(String[] list) {
		if (list.length > 0) {
			for (int i = 0; i < list.length; i++) {
				String cdn = list[i];
				if (UpdateUtils.isEmpty(cdn)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
}
