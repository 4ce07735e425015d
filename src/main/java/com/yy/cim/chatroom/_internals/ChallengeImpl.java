/*
 * Implements the password challenge for one room, whose id is fixed when the object is built.
 */
package com.yy.cim.chatroom._internals;

import com.yy.cim.chatroom.Challenges;

public class ChallengeImpl {
    public static class PasswordImpl implements Challenges.Password {
        private final long roomId;
        /**
         * Null until setPassword is called; each later call overwrites the earlier answer that
         * getPassword returns.
         */
        private String password;

        public PasswordImpl(long roomId) {
            this.roomId = roomId;
        }

        public String getPassword() {
            return password;
        }

        public long getRoomId() {
            return roomId;
        }

        @Override
        public void setPassword(String password) {
            this.password = password;
        }
    }
}
