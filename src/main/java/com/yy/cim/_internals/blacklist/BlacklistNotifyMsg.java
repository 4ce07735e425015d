/*
 * Holds one blacklist change: whether an entry was added or removed, the user who made it, and its
 * target.
 */
package com.yy.cim._internals.blacklist;

import com.yy.cim.CIM;
import com.yy.cim.id.User;

class BlacklistNotifyMsg implements CIM.Message {
    final boolean isAdding;
    final User initiator;
    final User target;

    BlacklistNotifyMsg(boolean isAdding, User initiator, User target) {
        this.isAdding = isAdding;
        this.initiator = initiator;
        this.target = target;
    }
}
