/*
 * Keeps the current user's sequence ids in memory and mirrors them into a private
 * SharedPreferences file, one per app, environment and user. switchMe must run first: it opens
 * that file and reloads the personal id and group 1's id. Until then every store and clear logs an
 * error and returns, and the getters return null. Getters read only the in-memory copies, which
 * each store and clear updates alongside a synchronous commit. The shared instance comes from
 * instance().
 */
package com.yy.cim._internals;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;

import com.yy.cim.CIM;
import com.yy.cim.id.Me;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import junit.framework.Assert;

public final class Storage {
    public final static String TAG = "Storage";

    public static Storage instance() {
        return instance;
    }

    @SuppressLint("ApplySharedPref")
    public void clearGroupSequenceId(long groupId) {
        if (mPrefStorage == null) {
            Log.e(TAG, Trace.once("Missing user context"));
            return;
        }
        Log.i(TAG, Trace.once());

        Long old = mGroup2SysSeqId.get(groupId);
        // Group keys are the id followed by a fixed suffix, so group 7 uses "7_group_sys_seqid".
        String key = String.valueOf(groupId) + KeyPrefixGroupSequenceID;

        SharedPreferences.Editor prefEditor = mPrefStorage.edit();
        prefEditor.remove(key);
        // commit writes synchronously. Removing both the key and the memory entry keeps
        // getGroupSequenceId null now and after the next switchMe.
        prefEditor.commit();

        mGroup2SysSeqId.remove(groupId);
    }

    @SuppressLint("ApplySharedPref")
    public void clearPersonalSeqId() {
        if (mPrefStorage == null) {
            Log.e(TAG, Trace.once("Missing user context"));
            return;
        }
        Log.i(TAG, Trace.once("%d -> null", mSequenceId));

        SharedPreferences.Editor prefEditor = mPrefStorage.edit();
        prefEditor.remove(KeyPersonalLocalSequenceID);
        prefEditor.commit();

        mSequenceId = null;
    }

    /**
     * Reads memory only. Returns null for a group not stored since the last switchMe, except group
     * 1, whose saved id switchMe reloads.
     */
    public Long getGroupSequenceId(long groupId) {
        return mGroup2SysSeqId.get(groupId);
    }

    public Long getPersonalSeqId() {
        return mSequenceId;
    }

    public void storeGroupSequenceId(long groupId, long seqId) {
        if (mPrefStorage == null) {
            Log.e(TAG, Trace.once("Missing user context"));
            return;
        }

        Long old = mGroup2SysSeqId.get(groupId);
        // Only a smaller id is rejected, so an equal id is written again: with 10 stored, 9 is
        // ignored and 10 or 11 is written.
        if (old != null && seqId < old) {
            Log.w(TAG, Trace.once("Ignored")
                            .info("old", old)
                            .info("new", seqId)
            );
            return;
        }

        Log.i(TAG, Trace.once()
                        .info("group", groupId)
                        .info("seqId", old + " -> " + seqId)
        );

        String key = String.valueOf(groupId) + KeyPrefixGroupSequenceID;
        SharedPreferences.Editor prefEditor = mPrefStorage.edit();
        prefEditor.putLong(key, seqId);
        // The memory value is updated below even if commit reports failure, so memory can be ahead
        // of the file.
        boolean state = prefEditor.commit();

        if (state) {
            Log.i(TAG, Trace.once("Success"));
        } else {
            Log.w(TAG, Trace.once("Failed"));
        }

        mGroup2SysSeqId.put(groupId, seqId);
    }

    public void storePersonalSeqId(long seqId) {
        if (mPrefStorage == null) {
            Log.e(TAG, Trace.once("Missing user context"));
            return;
        }

        // Unlike group ids, the personal id must strictly grow: with 10 stored, both 9 and 10 are
        // ignored and only 11 or more is written.
        if (mSequenceId != null && seqId <= mSequenceId) {
            Log.w(TAG, Trace.once("Pointless")
                            .info("seqId", seqId)
                            .info("current", mSequenceId)
            );
            return;
        }

        SharedPreferences.Editor prefEditor = mPrefStorage.edit();
        prefEditor.putLong(KeyPersonalLocalSequenceID, seqId);
        boolean state = prefEditor.commit();
        if (state) {
            Log.i(TAG, Trace.once("Success").info("seqId", seqId));
        } else {
            Log.e(TAG, Trace.once("Failed").info("seqId", seqId));
        }
        mSequenceId = seqId;
    }

    /**
     * Passing null drops the file handle and every cached id; after that, stores and clears only
     * log errors.
     */
    public void switchMe(Me me) {
        if (me == null) {
            mPrefStorage = null;
            mSequenceId = null;
            mGroup2SysSeqId.clear();

            Log.i(TAG, Trace.once("Me cleared"));
            return;
        }

        Log.i(TAG, Trace.once());

        CIM.Environment env = CIM.env();
        // Needs init and open to have run, because it reads the app id, the application context
        // and the environment. For app id 5, environment type t, name n, region r and user id 9,
        // the file is "hmr_5_t_n_r_9".
        String prefName = String.format("hmr_%d_%s_%s_%s_%d",
                        CIM.appId(),
                        env.type, env.name, env.region,
                        me.getId()
        );

        mPrefStorage = CIM.appContext().
                        getSharedPreferences(prefName,
                                        Activity.MODE_PRIVATE
                        );
        Assert.assertNotNull(mPrefStorage);

        restorePersonalSeqId();
        // Reset group seq ids before restoring them for the new user.
        mGroup2SysSeqId.clear();
        // Only group 1 is reloaded, so other groups read null until they are stored again.
        restoreGroupSeqId(1);
    }

    private void restoreGroupSeqId(long groupId) {
        if (mPrefStorage == null) {
            Log.e(TAG, Trace.once("Missing user context"));
            return;
        }

        String key = String.valueOf(groupId) + KeyPrefixGroupSequenceID;

        // -1 marks a missing key, so a stored id of -1 also reads back as null.
        Long seqId = mPrefStorage.getLong(key, -1);
        seqId = (seqId == -1) ? null : seqId;
        if (seqId == null) {
            Log.i(TAG, Trace.once()
                            .info("groupId", groupId)
                            .info("seqId", null)
            );
        } else {
            Log.i(TAG, Trace.once()
                            .info("groupId", groupId)
                            .info("seqId", seqId)
            );
            mGroup2SysSeqId.put(groupId, seqId);
        }
    }

    private void restorePersonalSeqId() {
        if (mPrefStorage == null) {
            Log.e(TAG, Trace.once("Missing user context"));
            return;
        }
        Long seqId = mPrefStorage.getLong(KeyPersonalLocalSequenceID, -1);
        seqId = (seqId == -1) ? null : seqId;
        Log.i(TAG, Trace.once()
                        .info("seqId", seqId)
        );
        mSequenceId = seqId;
    }

    private static final String KeyPersonalLocalSequenceID = "local_sequence_id";
    private static final String KeyPrefixGroupSequenceID = "_group_sys_seqid";
    private static final Storage instance = new Storage();

    private SharedPreferences mPrefStorage = null;

    private Long mSequenceId = null;

    /**
     * Concurrent map from group id to its latest accepted sequence id.
     */
    private Map<Long, Long> mGroup2SysSeqId = new ConcurrentHashMap<>();

}
