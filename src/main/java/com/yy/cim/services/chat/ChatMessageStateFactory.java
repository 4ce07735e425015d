/*
 * Converts chat message states to and from strings. Four of the states map to their bare names,
 * and Failed becomes "Failed_<code>_<desc>", built from its error. Any input that cannot be mapped
 * ends in a junit assertion failure rather than a null result.
 */
package com.yy.cim.services.chat;

import com.yy.cim.CIM;

import junit.framework.Assert;

public class ChatMessageStateFactory {
    private static final String Init = "Init";
    private static final String Preparing = "Preparing";
    private static final String Delivering = "Delivering";
    private static final String Archived = "Archived";
    private static final String Failed = "Failed";

    /**
     * The first part picks the state. Only Failed reads the rest: it parses the code as an int and
     * takes the remainder as the description. For example, "Failed_7_no_route" gives code 7 and
     * description "no_route". A Failed string without both parts throws
     * ArrayIndexOutOfBoundsException, and a non-numeric code throws NumberFormatException.
     */
    public static ChatMessageStates.State fromString(String string) {
        final ChatMessageStates.State state;
        // Parts are split on "_" into at most three, so a Failed description keeps any "_" it
        // contains after a round trip.
        String[] strings = string.split("_", 3);
        String type = strings[0];
        switch (type) {
            case Init: {
                state = new ChatMessageStates.Init();
                break;
            }
            case Preparing: {
                state = new ChatMessageStates.Preparing();
                break;
            }
            case Delivering: {
                state = new ChatMessageStates.Delivering();
                break;
            }
            case Archived: {
                state = new ChatMessageStates.Archived();
                break;
            }
            case Failed: {
                CIM.Error error = new CIM.Error(Integer.parseInt(strings[1]), strings[2]);
                state = new ChatMessageStates.Failed(error);
                break;
            }
            default: {
                state = null;
                // Assert.fail throws, so the null check below is reached only by a case that
                // leaves state unset.
                Assert.fail("未支持的state类型: " + type);
                break;
            }
        }
        Assert.assertNotNull("BUGY! 未处理的state类型: " + string, state);
        return state;
    }

    /**
     * A null or unrecognised State matches no branch and fails the assertion. Each produced string
     * is the format fromString parses back.
     */
    public static String toString(ChatMessageStates.State state) {
        String type = null;
        if (state instanceof ChatMessageStates.Init) {
            type = Init;
        } else if (state instanceof ChatMessageStates.Preparing) {
            type = Preparing;
        } else if (state instanceof ChatMessageStates.Delivering) {
            type = Delivering;
        } else if (state instanceof ChatMessageStates.Archived) {
            type = Archived;
        } else if (state instanceof ChatMessageStates.Failed) {
            ChatMessageStates.Failed failed = (ChatMessageStates.Failed) state;
            StringBuilder sb = new StringBuilder();
            sb.append(Failed).append("_").append(failed.error.code).append("_").append(failed.error.desc);
            type = sb.toString();
        }
        Assert.assertNotNull("BUGY! 未处理的state 解析类型: " + state, type);
        return type;
    }
}
