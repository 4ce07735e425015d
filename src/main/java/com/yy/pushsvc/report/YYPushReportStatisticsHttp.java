/*
 * Uploads pending push-message statistics to a report endpoint and deletes each entry the server
 * acknowledges from the local store. doReportStatisticsByHttp fills a shared JSON payload. Only
 * while the static state is REPORT_INITIATE does it switch to REPORT_PROCESSING and schedule
 * ReportTask on a new Timer with no delay, so a second call during an upload is only logged.
 * ReportTask calls doSubmit at most twice and then resets the state. After a success it reads the
 * statistics still unreported from the database and calls doReportStatisticsByHttp again, so
 * uploads chain until the store returns null or an attempt fails.
 */
package com.yy.pushsvc.report;

import android.content.Context;

import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.ConfigLoader;
import com.yy.pushsvc.util.PushHttpUtil;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YYPushReportStatisticsHttp
{
	private static final String TAG = "YYPushReportStatisticsHttp"; 
	public static String releaseReporStatisticstUrl="https://short-yypush.yy.com/push/ReportStatistics";
	/**
	 * %s takes a host, and the test endpoint listens on port 4080.
	 */
	public static String testReportStatisticsUrl = "https://%s:4080/push/ReportStatistics";
	private static YYPushReportStatisticsHttp instance=new YYPushReportStatisticsHttp();
	private Context mContext;
	/**
	 * Reused across reports: setReportValue overwrites its keys on each call, and doSubmit sends
	 * whatever it holds at that moment.
	 */
	private volatile JSONObject mJsonData=new JSONObject();
	private volatile String responseContent;
	private static JSONObject mResponseContent;
	/**
	 * Static and volatile so a value written by ReportTask on the timer thread is seen by later
	 * callers of doReportStatisticsByHttp.
	 */
	private static volatile ReportState m_reportState = ReportState.REPORT_INITIATE;
	/**
	 * Empty until setRequestUrl first runs; after that the chosen endpoint is kept for the life of
	 * the process.
	 */
	private static String m_url = "";

    private  enum ReportState
    {
    	REPORT_INITIATE,
    	REPORT_PROCESSING,
    	REPORT_SUCCESS,
    	REPORT_FAILED,
    	REPORT_TIMEOUT
    }
    
	public static YYPushReportStatisticsHttp getInstance()
	{
		return instance;
	}
	private YYPushReportStatisticsHttp()
	{
	}
	
	/**
	 * One upload attempt that returns true only when the reply contains pushMsgStat; a missing
	 * token, an HTTP status of 400 or more, an empty body, a reply without pushMsgStat or any
	 * exception all give false.
	 */
	private boolean doSubmit()
	{
		boolean bRet = false;
		
		try
		{
			if(TokenStore.getInstance().getTokenID()!=null&&!TokenStore.getInstance().getTokenID().equals(""))
			{
				// setReportValue may have stored no token if none existed then, so the current one
				// is filled in before sending.
				if(mJsonData.opt("tokenID")==null||mJsonData.opt("tokenID").equals(""))
			    {
			    	mJsonData.put("tokenID",TokenStore.getInstance().getTokenID());
			    }
				PushLog.inst().log(TAG + ".doSubmit yytoken is not null");
				PushLog.inst().log(TAG + ".doSubmit start to upload");
				// The last argument is true for any endpoint other than the release one, that is,
				// whenever a test host was chosen.
				PushHttpUtil.PushHttpResp  mResult = PushHttpUtil.post(m_url, mJsonData.toString(),!(m_url.equals(releaseReporStatisticstUrl)));
				int nStatusCode = mResult.statusCode;
		      
				if (nStatusCode >= 400)
				{
					PushLog.inst().log(TAG + ".doSubmit postfrom data error " + nStatusCode);
					bRet = false;
				}
				else
				{
					responseContent = mResult.result;
					PushLog.inst().log(TAG + ".doSubmit responContent:" + responseContent);
					if(responseContent != null && !responseContent.isEmpty())
					{
						
						mResponseContent =  new JSONObject(responseContent);
						if(mResponseContent.has("pushMsgStat"))
						{
							// The value is read as text and parsed as a JSONArray; each listed
							// msgID/stat pair is then deleted from the local store so it is not
							// sent again.
							JSONArray array = new JSONArray(mResponseContent.getString("pushMsgStat"));
							for(int i  = 0;i<array.length();i++)
							{
								// A non-object element throws here and is caught below, so the
								// attempt fails even though entries before it were already
								// removed.
								JSONObject temp = (JSONObject)array.get(i);
								if(temp.has("msgID") && temp.has("stat"))
								{
									TokenStore.getInstance().removeReportedStatistics(mContext, temp.getLong("msgID"),temp.getInt("stat"));
								}
							}
							bRet = true;
						}
						else
						{
							int resCode = -1;
							if(mResponseContent.has("resCode"))
							{
								resCode = mResponseContent.getInt("resCode");
							}
							PushLog.inst().log(TAG + ".doSubmit upload resCode:" + resCode);
							bRet = false;
						}
					}
				}
			}
	    	else
	    	{
	    		PushLog.inst().log(TAG + ".doSubmit yytoken is null");
	    		bRet = false;
	    	}
		}
		catch(Exception exp)
		{
			PushLog.inst().log(TAG + ".doSubmit exception:" + exp);
			bRet = false;
		}
	    
	    return bRet;
	}
	
	/**
	 * Synchronized so the state check and the switch to REPORT_PROCESSING happen together; a call
	 * made while an upload runs does not queue its array.
	 */
	public synchronized void doReportStatisticsByHttp(Context context, final JSONArray unReportMsgStatistics)
	{
		PushLog.inst().log(TAG + ".doReportStatisticsByHttp jsonarray："+unReportMsgStatistics);
		if (m_reportState == ReportState.REPORT_INITIATE)
		{
			setRequestUrl();
			mContext = context;
			setReportValue(mContext, unReportMsgStatistics);
			m_reportState = ReportState.REPORT_PROCESSING;
			new Timer().schedule(new ReportTask(), 0);
		}
		else
		{
			PushLog.inst().log(TAG + ".doReportStatisticsByHttp has not finish upload, reportstate:" + m_reportState);
		}
	}

	private void setRequestUrl()
	{
		// Chosen once: a configured IP wins over the test-environment host (IP or domain), which
		// wins over the release endpoint.
		if (m_url.equals(""))
		{
			String testIP = ConfigLoader.readConfig();
			boolean hasConfigIp = (testIP != null && StringUtil.isIp(testIP));
			String serverIp = AppPushInfo.getTestEnvIp();
			boolean hasServerIp = !serverIp.equals("") && (StringUtil.isIp(serverIp)||StringUtil.isDomain(serverIp));
			m_url = releaseReporStatisticstUrl;
			if (hasConfigIp)
			{
				m_url = String.format(testReportStatisticsUrl, testIP);
				PushLog.inst().log(TAG + ".setRequestUrl, use config ip, ip : " + testIP);
			}
			else if (hasServerIp)
			{
				m_url = String.format(testReportStatisticsUrl, serverIp);
				PushLog.inst().log(TAG + ".setRequestUrl, connect to Test Environment : " + serverIp);
			}
			else
			{
				PushLog.inst().log(TAG + ".setRequestUrl, connect to Production Environment");
			}
		}
	}
	
	private void setReportValue(Context context, final JSONArray unReportMsgStatistics) 
	{
		try
		{
			PushLog.inst().log(TAG + ".setReportValue" );
			mJsonData.put("appID", AppPushInfo.getYYKey(context));
			mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
			mJsonData.put("ticket", AppPushInfo.getYYAuthTicket(context));
			mJsonData.put("term", 1);
			mJsonData.put("pushMsgStat", unReportMsgStatistics);
		}
		catch(JSONException ex)
		{
			PushLog.inst().log(TAG + ".setReportValue exception " + ex.getMessage());
		}
	}
	/**
	 * Runs on the Timer's thread; with tryCount starting at 3 the pre-decrement loop makes at most
	 * two attempts, sleeping 10 seconds after each failure, including the last one.
	 */
	class ReportTask extends TimerTask
	{
		private int tryCount = 3;
		@Override
		public void run()
		{
			 while(--tryCount > 0)
		     {
		    	  boolean res = doSubmit();
		    	  if(res)
		    	  { 
		    		  m_reportState = ReportState.REPORT_SUCCESS;
		    		  break;
		    	  }
		    	  else
		    	  {
		    		  m_reportState = ReportState.REPORT_FAILED;
		    		  try
		    		  {
						Thread.sleep( 10 * 1000 );
					} catch (InterruptedException e)
					{
						PushLog.inst().log(TAG + ".ReportTask run exception:" + e);
					}
		    	  }
		     }
			 
			 tryCount = 3;
			 
			 if(m_reportState == ReportState.REPORT_SUCCESS)
	    	  {
				 // The state must be back at REPORT_INITIATE before the chained call below, or
				 // doReportStatisticsByHttp would reject it as still in progress.
				 m_reportState = ReportState.REPORT_INITIATE; 
				 PushLog.inst().log(TAG + ".ReportTask run report success");
				 JSONArray array = TokenStore.getInstance().getUnReportedStasticsFromDb(mContext);
				 if(array!=null)
				 {
					 YYPushReportStatisticsHttp.getInstance().doReportStatisticsByHttp(mContext, array);
				 }
	    	  }
	    	  else if (m_reportState == ReportState.REPORT_FAILED)
	    	  {
	    		  m_reportState = ReportState.REPORT_INITIATE;
	    		  PushLog.inst().log(TAG + ".ReportTask run report failed");
	    	  }
	    	  else
	    	  {
	    		  m_reportState = ReportState.REPORT_INITIATE;
	    		  PushLog.inst().log(TAG + ".ReportTask run report timeout");
	    	  }
		}
		
	}
}
