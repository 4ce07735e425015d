/*
 * Converts identifiers to and from strings of the form prefix_number, where the prefix is "user"
 * or "group". fromString resolves users through UserService.acquireUser and builds groups
 * directly. toString produces the same format for User and Group instances. Bad input is reported
 * through JUnit assertions, which throw AssertionFailedError.
 */
package com.yy.cim.id;

import android.annotation.SuppressLint;

import com.yy.cim.CIM;
import com.yy.cim.services.UserService;

import junit.framework.Assert;

/**
 * id类构造器
 */
public final class IDFactory {

    private static final String UserPrefix = "user";
    private static final String GroupPrefix = "group";

    public static Identifiable fromString(String identifier) {
        // For example, "group_9" splits into ["group", "9"] and yields Group(9). "user_1_2" has
        // three parts and fails the assertion, and a non-numeric second part makes parseLong throw
        // NumberFormatException.
        String[] ids = identifier.split("_");
        Assert.assertEquals("id描述字符串格式错误: " + identifier, 2, ids.length);
        String prefix = ids[0];
        long value = Long.parseLong(ids[1]);

        Identifiable id = null;
        switch (prefix) {
            case UserPrefix:
                id = CIM.getService(UserService.class).acquireUser(value);
                break;
            case GroupPrefix:
                id = new Group(value);
                break;
            default:
                // Assert.fail throws, so an unknown prefix never returns null.
                Assert.fail("未支持的id类型: " + prefix);
        }
        return id;
    }

    @SuppressLint("DefaultLocale")
    public static String toString(Identifiable identifiable) {
        String type = null;
        // Any other Identifiable, such as a ChatRoom, leaves type null and fails the assertion.
        // For example, Group(9) gives "group_9", which fromString turns back into an equal Group.
        if (identifiable instanceof User) {
            type = UserPrefix;
        } else if (identifiable instanceof Group) {
            type = GroupPrefix;
        }
        Assert.assertNotNull("BUGY! 未处理的id类型: " + identifiable, type);
        return String.format("%s_%d", type, identifiable.getId());
    }
}
