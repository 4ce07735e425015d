/*
 * Service contract for looking up a User by numeric uid; the result may be null.
 */
package com.yy.cim.services;

import android.support.annotation.Nullable;

import com.yy.cim.CIM;
import com.yy.cim.id.User;

public interface UserService extends CIM.Service {

    @Nullable User acquireUser(long uid);
}
