/*
 * Sends an app's push tags to a set-tag endpoint on a background thread and passes the result code
 * back through TokenStore. setTag checks its input and returns ON_PENDING while a previous request
 * is in flight. Otherwise it rebuilds the shared payload and endpoint, and asynSubmit starts
 * ReportTask and raises isRunning. ReportTask retries doSubmit up to four times with growing
 * pauses, then records metrics and the outcome. It keeps the tags in postTag when no token existed
 * and clears isRunning at the end, so the next setTag is accepted.
 */
package com.yy.pushsvc.report;

import android.content.Context;

import com.yy.pushsvc.YYPush;
import com.yy.pushsvc.receiver.YYPushKitErrorCodes;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushHttpUtil;
import com.yy.pushsvc.util.PushLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YYSetTagHttp
{
	private static final String TAG = "YYSetTagHttp";
	public static String releaseSetTagUrl = "https://short-yypush.yy.com/push/SetTag";
	public static String testSetTagUrl = "https://%s:4080/push/SetTag";
	private static String m_url;
	private final static YYSetTagHttp instance = new YYSetTagHttp();

	/**
	 * Outcome codes stored in reportState; uploadReturnCodeToMetrics counts any value other than 0
	 * and 1 as a timeout.
	 */
	private static final int REPORT_SUCCESS = 0;
	private static final int REPORT_FAILED = 1;
	private static final int REPORT_TIMEOUT = 2;
	private static int reportState;
	/**
	 * Last reason an attempt failed; each step of doSubmit overwrites it, and it is reset when a
	 * task is created.
	 */
	private static volatile String uploadFailReason;
	/**
	 * Exposed through getPostFailedTag: set when a task ends with no token available, and cleared
	 * when a request succeeds.
	 */
	private static volatile JSONArray postTag = null;
	private static boolean mIsAppendTag = false;

	/**
	 * Guarded by this instance's lock; true from the start of a ReportTask until the end of its
	 * run method.
	 */
	private Boolean isRunning = false;
	private JSONObject mJsonData = new JSONObject();

	private YYSetTagHttp()
	{

	}

	public static YYSetTagHttp getInstance()
	{
		return instance;
	}

	/**
	 * SUCCESS means only that the request was started; the server's answer arrives later through
	 * TokenStore.dispatchSetTagRes.
	 */
	public YYPushKitErrorCodes setTag(JSONArray tag, boolean append)
	{
		YYPushKitErrorCodes error;
		if (tag == null || tag.length() == 0)
		{
			error = YYPushKitErrorCodes.PARAM_ERROR;
			PushLog.inst().log(TAG + ".setTag, param error!");
			return error;
		}
		// Only rejects a call while a task is running; the check and the start of the task share
		// one lock, so concurrent callers cannot both pass here.
		synchronized (this)
		{
			if (isRunning)
			{
				return YYPushKitErrorCodes.ON_PENDING;
			}
			mIsAppendTag = append;
			Context mContext = YYPush.getInstace().getContext();
			setRequestUrl();
			setReportValue(mContext, tag, append);
			asynSubmit(mContext);
		}
		return YYPushKitErrorCodes.SUCCESS;
	}

	/**
	 * Recomputed on every setTag: a non-empty config IP wins, then a non-empty test IP, otherwise
	 * the release endpoint.
	 */
	private void setRequestUrl()
	{
		String url = releaseSetTagUrl;

		if (!AppPushInfo.getConfigIp().equals(""))
		{
			url = String.format(testSetTagUrl, AppPushInfo.getConfigIp());
			PushLog.inst().log(TAG + ".setRequestUrl use config ip, ip:" + AppPushInfo.getConfigIp());
		}
		else if (!AppPushInfo.getTestIP().equals(""))
		{
			url = String.format(testSetTagUrl, AppPushInfo.getTestIP());
			PushLog.inst().log(TAG + ".setRequestUrl connect to Test Environment :" + AppPushInfo.getTestIP());
		}
		else
		{
			PushLog.inst().log(TAG + ".setRequestUrl connect to Production Environment");
		}

		m_url = url;
	}

	/**
	 * Called by setTag with this lock already held; Java monitors are reentrant, so the nested
	 * synchronized block does not wait.
	 */
	private void asynSubmit(Context context)
	{
		synchronized (this)
		{
			if (!isRunning)
			{
				new Thread(new ReportTask(context)).start();
				// Flips false to true; only the end of ReportTask.run sets it back.
				isRunning = !isRunning;
			}
		}
	}

	public JSONArray getPostFailedTag()
	{
		return postTag;
	}

	public boolean getAppendValue()
	{
		return mIsAppendTag;
	}

	private class ReportTask implements Runnable
	{
		private String responseContent;
		private int statusCode = -1;
		private Context mContext;
		private JSONObject responseJsonObject;

		/**
		 * Resets the shared failure reason so a message from the previous request is not reported
		 * for this one.
		 */
		private ReportTask(Context context)
		{
			mContext = context;
			uploadFailReason = "uploadInitState";
		}

		@Override
		public void run()
		{
			PushReporter.getInstance().newReportReturnCodeToMetrics("SetTagByHttpState", "setTagReqByHttpCnt");

			// The pre-decrement loop makes at most four attempts; failed ones are followed by
			// pauses of 5000 + (5 - tryCount) * 500 ms, that is 5.5, 6, 6.5 and 7 seconds with
			// tryCount at 4, 3, 2 and 1.
			int tryCount = 5;
			reportState = REPORT_TIMEOUT;
			while (--tryCount > 0)
			{
				boolean res = doSubmit();
				if (res)
				{
					reportState = REPORT_SUCCESS;  //成功直接跳出
					break;
				}

				try
				{
					reportState = REPORT_FAILED;
					Thread.sleep(5000 + (5 - tryCount) * 500);
				}
				catch (InterruptedException e)
				{
					// An interrupt ends the retries at once and leaves reportState at
					// REPORT_FAILED.
					uploadFailReason = e.getMessage();
					PushLog.inst().log(TAG + ".run sleep exception " + e.getMessage());
					break;
				}
			}

			try
			{
				if (TokenStore.getInstance().getTokenID() == null || (TokenStore.getInstance().getTokenID().equals("")))
				{
					if (mJsonData.has("tag"))
					{
						postTag = mJsonData.getJSONArray("tag");
					}
				}
				PushReporter.getInstance().uploadHttpResponseToHiido(reportState, "SetTagResEventId", uploadFailReason);
				if (reportState == REPORT_SUCCESS)
				{
					// Parsed only after a success, when doSubmit has ensured a non-empty body; a
					// body that is not JSON throws and skips the metrics and dispatch below.
					responseJsonObject = new JSONObject(responseContent);
					postTag = null; //请求成功时置空
				}
				uploadReturnCodeToMetrics(reportState);

				// Prefers the server's resCode; otherwise the last HTTP status is used, which
				// stays -1 when no attempt got as far as a response.
				int resCode = (responseJsonObject != null && responseJsonObject.has("resCode")) ? responseJsonObject.getInt("resCode") : statusCode;
				TokenStore.getInstance().dispatchSetTagRes(mContext, mJsonData.getInt("appID"), resCode);

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// Cleared outside the try block so that even a failed parse or dispatch lets the next
			// setTag through.
			synchronized (YYSetTagHttp.this)
			{
				isRunning = false;
			}
		}

		/**
		 * Success here only needs a status below 400 and a non-empty body, and the body is not
		 * inspected.
		 */
		private boolean doSubmit()
		{
			boolean bRet = false;
			try
			{
				if (TokenStore.getInstance().getTokenID() != null && !TokenStore.getInstance().getTokenID().equals(""))
				{
					// optString returns an empty string for a missing key, so this fills in the
					// token when the payload was built before one existed.
					if (mJsonData.optString("tokenID") == null || mJsonData.optString("tokenID").equals(""))
					{
						mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
					}

					PushLog.inst().log(TAG + ".doSubmit yytoken is not null");
					PushLog.inst().log(TAG + ".doSubmit start to upload");
					PushHttpUtil.PushHttpResp mResult = PushHttpUtil.post(m_url, mJsonData.toString(), !(m_url.equals(releaseSetTagUrl)));

					statusCode = mResult.statusCode;
					uploadFailReason = "httpStatusCode:" + String.valueOf(statusCode);
					if (statusCode >= 400)
					{
						PushLog.inst().log(TAG + ".doSubmit postfrom data error " + statusCode);
						bRet = false;
					}
					else
					{
						responseContent = mResult.result;
						PushLog.inst().log(TAG + ".doSubmit, mResult.content = " + responseContent);
						if (responseContent == null || responseContent.isEmpty())
						{
							uploadFailReason = "reposeContent is null or empty";
							bRet = false;
						}
						else
						{
							bRet = true;
						}
					}
				}
				else
				{
					PushLog.inst().log(TAG + ".doSubmit yytoken is null");
					bRet = false;
					uploadFailReason = "yyToken is null";
				}
			}
			catch (Exception e)
			{
				bRet = false;
				uploadFailReason = e.toString();
				PushLog.inst().log(TAG + ".doSubmit post failed exception:" + e);
			}

			return bRet;
		}
	}

	private void uploadReturnCodeToMetrics(int resCode)
	{
		if (resCode == REPORT_SUCCESS)
		{
			PushReporter.getInstance().newReportReturnCodeToMetrics("SetTagByHttpState", "setTagResByHttpSucCnt");
		}
		else if (resCode == REPORT_FAILED)
		{
			PushReporter.getInstance().newReportReturnCodeToMetrics("SetTagByHttpState", "setTagResByHttpFailCnt");
		}
		else
		{
			PushReporter.getInstance().newReportReturnCodeToMetrics("SetTagByHttpState", "setTagResByHttpTimeoutCnt");
		}
	}

	/**
	 * Writes into the single shared payload and replaces every key left from the previous request.
	 */
	private void setReportValue(Context context, final JSONArray tag, boolean isAppend)
	{
		try
		{
			PushLog.inst().log(TAG + ".setReportValue append=" + isAppend);
			mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
			mJsonData.put("appID", AppPushInfo.getYYKey(context));
			mJsonData.put("tag", tag);
			mJsonData.put("ticket", AppPushInfo.getYYAuthTicket(context));
			mJsonData.put("term", 1);
			mJsonData.put("app_ver", AppPushInfo.getAppVersion());
			mJsonData.put("append", isAppend);
		}
		catch (JSONException ex)
		{
			PushLog.inst().log(TAG + ".setReportValue exception " + ex.getMessage());
		}
	}

}
