package com.yy.cim.services;

import android.support.annotation.af;

import com.yy.cim.CIM;
import com.yy.cim.id.Fellow;

import java.util.List;

/**
 * Service for blocking and unblocking fellows. Listeners hear both about blocks this user makes
 * and about blocks other fellows make against this user.
 */
public interface BlacklistService extends CIM.Service {

    void addListener(@af BlacklistListener listener);

    List<Fellow> blackList();

    void block(@af Fellow id, @af CIM.Completion completion);

    void removeListener(@af BlacklistListener listener);

    void unblock(@af Fellow id, @af CIM.Completion completion);

    interface BlacklistListener {
        void onBlockFellow(@af Fellow id);

        void onBlockedByFellow(@af Fellow id);

        void onUnblockFellow(@af Fellow id);

        void onUnblockedByFellow(@af Fellow id);

        void onUpdateBlacklist(@af List<Fellow> list);
    }
}
