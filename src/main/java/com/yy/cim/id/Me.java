/*
 * Represents the current user as a uid plus a set of tags, and notifies registered listeners on
 * every setTags call. Equality with any User by uid matches Fellow's rule, so a Me and a Fellow
 * with the same uid are interchangeable as map or set keys.
 */
package com.yy.cim.id;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

/**
 * 本人
 */
public final class Me implements User {
    private final long mUid;
    private Set<String> mTags;
    /**
     * A HashSet, so a listener added twice is held once and the order of notification is not
     * fixed.
     */
    private final Set<Listener> mListeners = new HashSet<>();

    public Me(long uid) {
        this(uid, null);
    }

    public Me(long uid, @Nullable Set<String> tags) {
        this.mUid = uid;
        // A null tag set is replaced by a new empty set, so getTags starts out non-null.
        this.mTags = tags == null ? new HashSet<String>() : tags;
    }

    public void addMeListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this != o)
            if (!(o instanceof User))
                result = false;
            else if (mUid != ((User) o).getId())
                result = false;

        return result;
    }

    @Override
    public long getId() {
        return mUid;
    }

    @NonNull
    public Set<String> getTags() {
        // Returns the held set itself, so changes made through it alter the tags without notifying
        // listeners.
        return mTags;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(mUid).hashCode();
    }

    public void removeMeListener(Listener listener) {
        mListeners.remove(listener);
    }

    public void setTags(@NonNull Set<String> tags) {
        // Stores the given set as is and passes that same set to each listener. Every call
        // notifies, even when the tags are unchanged.
        mTags = tags;
        // Iterates a copy of the listener set, so a listener may add or remove listeners during
        // the callback without changing the set being walked.
        for (Listener listener : new HashSet<>(mListeners)) {
            listener.onTagsChanged(tags);
        }
    }

    @Override
    public String toString() {
        // Unlike Fellow's, includes the tag set in the text.
        return "Me{" +
                "uid=" + mUid +
                ", tags=" + mTags +
                '}';
    }

    public interface Listener {
        void onTagsChanged(Set<String> newTags);
    }
}
