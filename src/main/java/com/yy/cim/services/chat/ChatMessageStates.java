/*
 * Defines the message delivery states as small classes behind a marker interface. Only Failed
 * carries data: the error that caused it. The toString labels are for display and differ from the
 * names ChatMessageStateFactory stores; for example, Preparing prints "[ContentProcessing]".
 */
package com.yy.cim.services.chat;

import android.support.annotation.NonNull;

import com.yy.cim.CIM;

public final class ChatMessageStates {

    public interface State {

    }

    public static class Init implements State {

        @Override
        public String toString() {
            return "[Init]";
        }
    }

    public static class Preparing implements State {

        @Override
        public String toString() {
            return "[ContentProcessing]";
        }
    }

    public static class Delivering implements State {

        @Override
        public String toString() {
            return "[Delivering]";
        }
    }

    public static class Archived implements State {

        @Override
        public String toString() {
            return "[Archived]";
        }
    }

    /**
     * The error is a public final field, which the factory reads to build "Failed_<code>_<desc>".
     */
    public static class Failed implements State {
        @NonNull
        public final CIM.Error error;

        public Failed(@NonNull CIM.Error error) {
            this.error = error;
        }

        @Override
        public String toString() {
            return "[Failed: " + error + "]";
        }
    }
}
