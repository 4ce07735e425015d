/*
 * Resolves user ids into user objects and keeps the storage layer's current user in step with the
 * service lifecycle. Opening switches storage to the current Me on the work queue and only then
 * posts success on the main queue. Closing switches storage back to null, also on the work queue.
 */
package com.yy.cim._internals.user;

import android.support.annotation.Nullable;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim._internals.Storage;
import com.yy.cim.id.Fellow;
import com.yy.cim.id.User;
import com.yy.cim.services.UserService;
import com.yy.cim.shared.DispatchQueue;

import junit.framework.Assert;

public class ImplUserService implements UserService {

    @Nullable
    @Override
    public User acquireUser(long uid) {
        Assert.assertNotNull(CIM.me());
        // For example, with Me's id 7: uid 0 or -5 gives null, 7 gives the shared Me, and 42 gives
        // a fresh Fellow on every call, never a cached instance.
        return uid <= 0 ?
                null :
                (CIM.me().getId() == uid ?
                        CIM.me() :
                        new Fellow(uid));
    }

    @Override
    public void closeService() {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // Reset storage user for local-database all-users
                Storage.instance().switchMe(null);
            }
        });
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return null;
    }

    @Override
    public void initService() {

    }

    @Override
    public void openService(final CIM.Environment environment, final CIM.Completion completion) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // Switch appropriate storage user for local-database all-user
                Storage.instance().switchMe(CIM.me());

                // Success is posted only after the storage switch, so completion callbacks see
                // storage bound to the current user.
                DispatchQueue.main.async(new PostSuccess(completion));
            }
        });


    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return null;
    }

    @Override
    public Class[] staticDependencies() {
        return null;
    }
}
