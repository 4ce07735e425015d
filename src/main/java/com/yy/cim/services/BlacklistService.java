/*
 * Service contract for a blacklist of Fellow ids. Block and unblock report their outcome through a
 * Completion, and blackList returns the current entries. Registered listeners hear about blocks
 * and unblocks in both directions, and about whole-list updates.
 */
package com.yy.cim.services;

import android.support.annotation.NonNull;

import com.yy.cim.CIM;
import com.yy.cim.id.Fellow;

import java.util.List;

public interface BlacklistService extends CIM.Service {

    void addListener(@NonNull BlacklistListener listener);

    List<Fellow> blackList();

    void block(@NonNull Fellow id, @NonNull CIM.Completion completion);

    void removeListener(@NonNull BlacklistListener listener);

    void unblock(@NonNull Fellow id, @NonNull CIM.Completion completion);

    interface BlacklistListener {
        void onBlockFellow(@NonNull Fellow id);

        void onBlockedByFellow(@NonNull Fellow id);

        void onUnblockFellow(@NonNull Fellow id);

        void onUnblockedByFellow(@NonNull Fellow id);

        void onUpdateBlacklist(@NonNull List<Fellow> list);
    }
}
