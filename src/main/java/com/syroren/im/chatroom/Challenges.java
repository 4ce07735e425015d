/*
 * Defines the challenge types a chat room join can raise and the callback that reports the
 * outcome: success, a failure with an Error, or a Password or AppChallenge challenge.
 */
package com.syroren.im.chatroom;

import android.support.annotation.af;

public final class Challenges {

    public interface Challenge {
    }

    public interface Password extends Challenge {

        void setPassword(String password);
    }

    public interface AppChallenge extends Challenge {

        void setChallenge(String challenge);
    }

    public interface JoiningCompletion {

        void onSucceed();

        void onFailure(@af com.syroren.im.Error error);

        void onReceiveChallenge(Password password);

        void onReceiveChallenge(AppChallenge challenge);
    }
}
