/*
 * Keeps a clock aligned to server time by storing the gap between a server timestamp and the
 * monotonic elapsedRealtime clock, then adding that gap back on each read, so later wall-clock
 * changes on the device do not move it. The singleton is created lazily on first use and starts
 * out with the device wall clock as its server time. Static helpers read this clock in millis or
 * seconds and format timestamps as text.
 */
package com.yy.pushsvc.util;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PushTimeCalculator {
    /**
     * Holds an offset in millis, not a time; it is 0 only until the constructor seeds it.
     */
    private Long mCalculatedTime = 0L;

    private static PushTimeCalculator mInstance = null;

    private PushTimeCalculator() {
    	// Seeding with the device wall clock means reads match System.currentTimeMillis until a
    	// server time is set.
    	setCurrentSrvTime(System.currentTimeMillis());
    }

    public static PushTimeCalculator getInstance() {
        if (mInstance == null) {
            mInstance = new PushTimeCalculator();
        }

        return mInstance;
    }
    
    /**
     * Stores the offset of server millis over monotonic millis. Example: server 1,000,000 with
     * elapsedRealtime at 400 gives an offset of 999,600. A read when the monotonic clock is at 1,400
     * returns 1,000,000 + 1,000 = 1,001,000.
     */
    public void setCurrentSrvTime(long serverTime){
        synchronized(mCalculatedTime) {
        	mCalculatedTime = serverTime  - SystemClock.elapsedRealtime();
        }
    }

    private long currentTimeMillis() {
        synchronized(mCalculatedTime) {
        	return (SystemClock.elapsedRealtime() + mCalculatedTime);
        }
    }

    static public long getCurrentTimeMillis() {
    	return getInstance().currentTimeMillis();
    }
    
    static public long getCurrentTimeSecond() {
    	// Integer division truncates, so 1,001,999 ms gives 1001 s.
    	return getCurrentTimeMillis() / 1000;
    }
    
    static public String secondToDate(long timeSecond) {
    	// If formatting fails, the caller gets the four-letter text "null", not a null reference.
    	String time = "null";
    	
    	try{
    		// Seconds are scaled to millis first and formatted in the default time zone, so 0
    		// prints the epoch in local time.
    		time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeSecond * 1000));
        } catch (Exception e){
        	
        }
        
        return time;
    }
    
    static public String millisToDate(long timeMillis) {
    	String time = "null";
    	
    	try{
    		time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(timeMillis));
        } catch (Exception e){
        	
        }
        
        return time;
    }
    
    static public long getNanoSecond(){
    	// Gives whole seconds from nanoTime, whose origin is arbitrary, so only the difference
    	// between two readings means anything.
    	return System.nanoTime() / 1000000000;
    }
    
    static public long getSystemElapsedSecond(){
    	return SystemClock.elapsedRealtime() / 1000;
    }
}
