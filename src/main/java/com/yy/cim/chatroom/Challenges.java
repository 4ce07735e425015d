/*
 * Defines the challenges a join can raise: Password and AppChallenge share the empty Challenge
 * marker, and JoiningCompletion receives either one through an overloaded onReceiveChallenge.
 */
package com.yy.cim.chatroom;

import com.yy.cim.CIM;

public final class Challenges {
    public interface Challenge {}

    public interface Password extends Challenge {
        void setPassword(String pwd);
    }

    public interface AppChallenge extends Challenge {
        void setChallenge(String response);
    }

    public interface JoiningCompletion extends CIM.Completion {
        void onReceiveChallenge(Password password);

        void onReceiveChallenge(AppChallenge challenge);
    }
}
