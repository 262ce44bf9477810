/*
 * Immutable notification record made of a string id, a name and an integer notification id. Its
 * equality and hash use all three fields.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.Serializable;

public class Notification2 implements Serializable {

    private String id;
    private String name;
    private int notificationId;

    public Notification2(String id, String name, int notificationId) {
        this.id = id;
        this.name = name;
        this.notificationId = notificationId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNotificationId() {
        return notificationId;
    }

    /**
     * All three fields must match. So two notifications with the same notificationId but different
     * names are not equal, and both can sit in a Set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Notification2 that = (Notification2) o;

        return new EqualsBuilder()
                .append(this.notificationId, that.notificationId)
                .append(id, that.id)
                .append(name, that.name)
                .isEquals();
    }

    /**
     * Hashes the same three fields that equals compares. This keeps equal objects on equal hashes,
     * whatever order the fields are appended in.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(id)
                .append(name)
                .append(notificationId)
                .toHashCode();
    }
}
