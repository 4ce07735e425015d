/*
 * Static string helpers: hex text to bytes, a dotted-quad address check, a host lookup check,
 * null-safe exception text, and reading a whole stream into a String. isDomain uses isIp, which
 * uses removeAll; the other helpers stand alone. isDomain keeps the first address it resolves in a
 * static field shared by all callers.
 */
package com.yy.pushsvc.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
	/**
	 * Shared by every isDomain call; it stays empty until a lookup stores an address, after which
	 * isDomain skips the lookup and returns true whatever it is passed.
	 */
	private static String IpAddress = "";
	
	/**
	 * Packs hex digit characters two to a byte, with the first digit as the high nibble; any other
	 * byte is skipped and an unpaired last digit is dropped. Example: "1a:F" gives the single byte
	 * 0x1A, because ':' is skipped and 'F' has no partner.
	 */
	public static byte[] hexStringConvert(byte[] b) {
		byte tempData[] = new byte[b.length];
		byte tempData2 = 0x0;

		int cursorForTemp = 0;

		int isOdd = 1;

		for (int i = 0; i < b.length; i++) {
		    // Bytes at or above 0x80 are negative here, so they fail every range test and are
		    // skipped.
		    int bt = b[i];

		    if (bt >= 0x30 && bt <= 0x39) {
		        bt = bt - 0x30;
		    } else if (bt >= 0x61 && bt <= 0x66) {
		        bt = bt - 0x61 + 10;
		    } else if (bt >= 0x41 && bt <= 0x46) {
		        bt = bt - 0x41 + 10;
		    } else {
		        continue;
		    }

		    if (isOdd == 1) {
		        tempData2 = (byte)(bt << 4);
		        isOdd = 0;
		    } else {
		        tempData2 = (byte)((byte)(tempData2 | (byte)(bt & 0x0F)) & 0xFF);
		        // A byte is written only when its second digit arrives, so cursorForTemp counts
		        // complete pairs.
		        tempData[cursorForTemp ++] = tempData2;

		        isOdd = 1;
		    }
		}

		// The buffer was sized for the worst case of one byte per input byte, so it is cut down to
		// the bytes actually written.
		byte data[] = new byte[cursorForTemp];

		for (int i = 0; i < cursorForTemp; i++) {
		    data[i] = tempData[i];
		}
		return data;
	}
	
	
    private static String removeAll(String target) {
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher matcher = p.matcher(target);
        String strNoBlank = matcher.replaceAll("");
        return strNoBlank;
    }

    public static boolean isIp(String ip) {
        ip = removeAll(ip);
        String R = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";

        if (ip.matches(R)) {
            String[] parts = ip.split("\\.");
            if (Integer.parseInt(parts[0]) < 255 &&
                    Integer.parseInt(parts[1]) < 255 &&
                    Integer.parseInt(parts[2]) < 255 &&
                    Integer.parseInt(parts[3]) < 255) {
                return true;
            }
        }
        return false;
    }
	
    public static boolean isDomain(String strDomain){
        boolean isResult = true;
        
        if(IpAddress.equals("")){
            try {
                if(!TextUtils.isEmpty(strDomain)){
                    // May block the calling thread on a name lookup; an unknown host ends in the
                    // catch below with false, leaving IpAddress empty so the next call tries
                    // again.
                    IpAddress = InetAddress.getByName(strDomain).getHostAddress();

                    if(isIp(IpAddress)){
                        PushLog.inst().log("StringUtil.isDomain IpAddress:" + IpAddress + " is ip");
                    }
                    else{
                        PushLog.inst().log("StringUtil.isDomain IpAddress:" + IpAddress + " is not ip");
                        
                        isResult = false;
                    }
                }
                else{
                    PushLog.inst().log("StringUtil.isDomain is not domain");
                    
                    isResult = false;
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
                
                isResult = false;
            }
        }

        return isResult;
    }
    
    public static boolean isNullOrEmpty(String str) {
    	return null == str || str.equals("");
 	}	
    public static String exception2String(Exception ex){
    	if(null == ex){
    		return "";
    	}
    	String msg = ex.toString();

    	return null == msg ? "" : msg;
    }
    
    public static String inStream2String(InputStream inputStream)throws Exception{
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inputStream.read(buffer)) != -1) {
        	outStream.write(buffer, 0, len);
        }
 
        // The stream is closed here, so callers must not read from it again.
        inputStream.close();
        
        byte[] data = outStream.toByteArray();
        outStream.close();
        
        // The whole stream is held in memory and then decoded with the platform default charset.
        return new String(data);
	}
}
