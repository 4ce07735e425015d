/*
 * Stand-in for the live SDK's media servers: the media rooms (one per channel name) and their
 * members, in the app's process. No sound is carried, only what the engines report of it.
 *
 * - A member joins a channel with its uid and token (the room's mic ticket), may publish a stream
 *   (its volume, and its capture timestamp cpt: the ms it has been published, by the looper clock)
 *   and sends app data in that stream to the channel's other members.
 * - The app's engine (YYLiveAPI) is one member; a test makes another ("a second engine") with
 *   join(channel, uid, token): it publishes with publish(volume), sends with send(data), keeps
 *   the data it receives in received and hears the other members' streams through heard().
 */
package com.yy.yylivesdk4cloud.stub;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaServer {
    private static final MediaServer INSTANCE = new MediaServer();

    private final List<Member> members = new CopyOnWriteArrayList<>();

    public static MediaServer get() {
        return INSTANCE;
    }

    /** A member that a test drives, joined to channel. */
    public Member join(String channel, long uid, byte[] token) {
        return join(new Member(channel, uid, token));
    }

    public <T extends Member> T join(T member) {
        members.add(member);
        return member;
    }

    /** The members of channel, in the order they joined. */
    public List<Member> members(String channel) {
        List<Member> list = new ArrayList<>();
        for (Member member : members) {
            if (member.channel.equals(channel)) list.add(member);
        }
        return list;
    }

    public static class Member {
        public final String channel;
        public final long uid;
        public volatile byte[] token;
        /** The app data this member received, in order. */
        public final List<byte[]> received = new CopyOnWriteArrayList<>();
        private volatile long publishedAt = -1;
        private volatile int volume;

        public Member(String channel, long uid, byte[] token) {
            this.channel = channel;
            this.uid = uid;
            this.token = token;
        }

        public void publish(int volume) {
            if (publishedAt < 0) publishedAt = SystemClock.uptimeMillis();
            this.volume = volume;
        }

        public void stopPublish() {
            publishedAt = -1;
        }

        public boolean isPublishing() {
            return publishedAt >= 0;
        }

        /** The volume of this member's stream (0-100). */
        public int volume() {
            return volume;
        }

        /** The capture timestamp of this member's stream: the ms since it was published. */
        public long cpt() {
            return SystemClock.uptimeMillis() - publishedAt;
        }

        public void leave() {
            INSTANCE.members.remove(this);
        }

        /** Sends data in this member's stream to the other members of its channel; false when it publishes none. */
        public boolean send(byte[] data) {
            if (!isPublishing()) return false;
            for (Member member : INSTANCE.members(channel)) {
                if (member != this) member.receive(uid, data);
            }
            return true;
        }

        /** The streams this member hears: the volume of each other publishing member of its channel, by uid. */
        public Map<Long, Integer> heard() {
            Map<Long, Integer> heard = new LinkedHashMap<>();
            for (Member member : INSTANCE.members(channel)) {
                if (member != this && member.isPublishing()) heard.put(member.uid, member.volume());
            }
            return heard;
        }

        protected void receive(long from, byte[] data) {
            received.add(data);
        }
    }
}
