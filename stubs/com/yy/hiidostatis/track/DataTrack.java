/*
 * Stand-in for the statistics SDK's DataTrack (com.yy.hiidostatis; only api/HiidoSDK.java is in the tree):
 * sends the data that automatic tracking collects. This app collects none (HiidoSDK's openAutoTrack is
 * off and its branch empty), so triggerTrack finds nothing to send; it asks the listener for the
 * tracking config and logs it.
 */
package com.yy.hiidostatis.track;

import android.content.Context;

import com.yy.hiidostatis.api.StatisOption;
import com.yy.hiidostatis.inner.util.log.L;

import org.json.JSONObject;

public final class DataTrack {

    public interface IDataTrackListener {
        JSONObject getConfig(String template, long intervalSeconds, String type);
    }

    public static final DataTrack instance = new DataTrack();

    private volatile IDataTrackListener listener;

    private DataTrack() {
    }

    public void init(Context context, StatisOption option, IDataTrackListener listener) {
        this.listener = listener;
    }

    public void triggerTrack(boolean force) {
        IDataTrackListener l = listener;
        JSONObject config = l == null ? null : l.getConfig("track", 24 * 60 * 60, "android");
        L.verbose(this, "track config %s (forced %b): nothing tracked to send", config, force);
    }
}
