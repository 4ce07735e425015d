package com.yy.platform.baseservice.utils;

import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;

/**
 * A broadcast group: its type and its id (e.g. a chat room's message group and the room id).
 */
public class UserGroupType extends Marshallable2 {
    private long groupType;
    private long groupId;

    public UserGroupType(long groupType, long groupId) {
        this.groupType = groupType;
        this.groupId = groupId;
    }

    @Override
    public void marshall(ByteBuffer buffer) {
        // super is called first, so the pushes land in the outer buffer: group type, then group
        // id, 16 bytes in all. With no no-argument constructor, it cannot be read back through
        // popMarshallable.
        super.marshall(buffer);
        pushInt64(groupType);
        pushInt64(groupId);
    }
}
