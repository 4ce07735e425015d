/*
 * Builds and sends a one-off signed request to the base host without handling the reply. Builder
 * gathers string parameters, usually through fromUpdateInfo plus a few setters. build() fills
 * defaults and copies them into final fields. sendRequest() adds a timestamp, sign and device
 * details before handing the string to HttpClient2.
 */
package com.yy.yyappupdate.task;

import android.content.Context;
import android.os.Build;

import com.yy.yyappupdate.UpdateInfo;
import com.yy.yyappupdate.util.UpdateUtils;
import com.yy.yyappupdate.http.HttpClient2;
import com.yy.yyappupdate.http.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpdateRequest {

	private final String appId;
	private final String ttl;
	private final String channel;
	private final String version;
	private final String uid;
	private final String sdkVersion;
	private final String protocol;
	private final String appName;
	private final String platform;
	private final String productId;
	private final String keyId;
	private final Context context;
	private final String sessionKey;
	private final String uidNumber;

	public UpdateRequest(Builder builder) {
		this.appId = builder.appId;
		this.ttl = builder.ttl;
		this.channel = builder.channel;
		this.version = builder.version;
		this.uid = builder.uid;
		this.sdkVersion = builder.sdkVersion;
		this.protocol = builder.protocol;
		this.appName = builder.appName;
		this.platform = builder.platform;
		this.productId = builder.productId;
		this.keyId = builder.keyId;
		this.context = builder.context;
		this.sessionKey = builder.sessionKey;
		this.uidNumber = builder.uidNumber;
	}

	/**
	 * Timestamp and sign are computed on each call, so resending one instance sends a new time.
	 */
	public void sendRequest() {
		HttpRequest httpRequest = new HttpRequest();
		httpRequest.setHost(UpdateUtils.getBaseHost());
		String timeStampe = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.CHINA).format(new Date());
		String secertKey = UpdateUtils.encode(keyId);
		String machineCode = UpdateUtils.getMachineCode(context);
		String spInfo = UpdateUtils.getSpInfo(context);
		String mockProduct = "";
		String mockAppid;
		try {
			mockAppid = Build.MANUFACTURER;
			mockProduct = Build.MODEL;
		} catch (Exception e) {
			// 这种异常可以忽略
			mockAppid = "";
		}
		// The sign covers appName, channel, platform and the same timeStampe passed to setTime.
		String sign = UpdateUtils.computeSign(appName, channel, timeStampe,
				platform);

		// Fields reach HttpRequest under other setter names, such as uid through setAppName and
		// ttl through setChannel; these pairings decide what each parameter carries.
		String request = httpRequest.setAppId(appId).setSign(sign)
				.setAppName(uid).setChannel(ttl).setVersion(channel)
				.setUid(version).setTtl(uidNumber).setSdkVersion(sessionKey)
				.setProtocol(sdkVersion).setPlatform(protocol)
				.setProductId(appName).setTime(timeStampe)
				.setSessionKey(secertKey).setBuildId(productId)
				.setMachineCode(machineCode).setSpInfo(spInfo)
				.setManufacturer(mockAppid).setModel(mockProduct).build();

		// No callback is passed, so nothing from the reply reaches this class.
		HttpClient2.request(request, null);
	}

	public static class Builder {

		private Context context;
		private String appId;
		private String ttl;
		private String channel;
		private String version;
		private String uid;
		private String sdkVersion;
		private String protocol;
		private String appName;
		private String platform;
		private String productId;
		private String keyId;
		private String sessionKey;
		private String uidNumber;

		public Builder setAppId(String appId) {
			this.appId = appId;
			return this;
		}

		/**
		 * Ints are stored as decimal text, so setTtl(0) stores "0".
		 */
		public Builder setTtl(int ttl) {
			this.ttl = Integer.toString(ttl);
			return this;
		}

		public Builder setChannel(String channel) {
			this.channel = channel;
			return this;
		}

		public Builder setVersion(String version) {
			this.version = version;
			return this;
		}

		public Builder setUid(String uid) {
			this.uid = uid;
			return this;
		}

		public Builder setSdkVersion(String sdkVersion) {
			this.sdkVersion = sdkVersion;
			return this;
		}

		public Builder setProtocol(int protocol) {
			this.protocol = Integer.toString(protocol);
			return this;
		}

		public Builder setAppName(String appName) {
			this.appName = appName;
			return this;
		}

		public Builder setPlatform(String platform) {
			this.platform = platform;
			return this;
		}

		public Builder setProductId(String productId) {
			this.productId = productId;
			return this;
		}

		public Builder setContext(Context context) {
			this.context = context;
			return this;
		}

		/**
		 * This overwrites earlier setAppId, setChannel and similar calls, so setters meant to
		 * override it must come after; context, ttl and protocol are left alone.
		 */
		public Builder fromUpdateInfo(UpdateInfo info) {
			this.productId = info.details.productId;
			this.uid = info.details.uid;
			this.appName = info.details.appName;
			this.channel = info.details.channel;
			this.platform = info.details.platform;
			this.appId = info.appId;
			this.version = info.version;
			this.keyId = info.details.keyId;
			this.sdkVersion = info.sdkVersion;
			// Zero counts as absent: the field keeps its earlier value, null on a new builder, and
			// does not become "0".
			if (info.uidNumber != 0) {
				this.uidNumber = Long.toString(info.uidNumber);
			}
			if (info.sessionKey != 0) {
				this.sessionKey = Long.toString(info.sessionKey);
			}
			return this;
		}

		public UpdateRequest build() {
			fillDefaultValue();
			return new UpdateRequest(this);
		}

		/**
		 * Only a null appId is replaced; an empty appId is kept.
		 */
		private void fillDefaultValue() {
			if (appId == null) {
				appId = "999998";
			}
		}

	}
}
