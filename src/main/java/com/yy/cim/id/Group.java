/*
 * Identifies a group by a long id, with equality and hash based on that id alone.
 */
package com.yy.cim.id;

public final class Group implements Identifiable {

    private final long id;

    public Group(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this != o)
            if (o == null || getClass() != o.getClass())
                result = false;
            else {
                Group group = (Group) o;
                if (id != group.id)
                    result = false;
            }

        return result;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }

    @Override
    public String toString() {
        return "Group{" +
                "id=" + id +
                '}';
    }
}
