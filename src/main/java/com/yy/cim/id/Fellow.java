/*
 * Identifies a user by uid and carries a string property map that plays no part in equality or
 * hashing.
 */
package com.yy.cim.id;

import java.util.HashMap;

public final class Fellow implements User {

    private HashMap<String, String> props = new HashMap<>();
    private final long mUid;

    public Fellow(long uid) {
        mUid = uid;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        // Compares against any User, not only Fellow, so Fellow(7) equals a Me with uid 7. Both
        // classes hash the uid the same way, keeping maps consistent.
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

    public String getProps(String key) {
        // A null key and an absent key both read as "", so a missing property cannot be told apart
        // from one set to "".
        return (key != null && props.containsKey(key)) ? props.get(key) : "";
    }

    @Override
    public int hashCode() {
        return Long.valueOf(mUid).hashCode();
    }

    public void setProps(String key, String value) {
        // A null key or value is dropped without notice, so getProps never returns null.
        if (key != null && value != null) {
            props.put(key, value);
        }
    }

    @Override
    public String toString() {
        return "Fellow{" +
                "uid=" + mUid +
                '}';
    }
}
