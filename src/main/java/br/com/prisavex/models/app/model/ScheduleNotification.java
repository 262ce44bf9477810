/*
 * Identifies a scheduled notification by id, name and a numeric notification id, optionally with
 * flow, hash key and title. Equality and hashing use the Apache Commons Lang builders over only
 * the first three fields. Two instances that differ only in flow, hashKey or title are therefore
 * equal and hash alike.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class ScheduleNotification implements Serializable {

    private String id;
    private String name;
    private int notificationId;
    private String hashKey;
    private String flow;
    private String title;

    /**
     * Leaves flow, hashKey and title null.
     */
    public ScheduleNotification(String id, String name, int notificationID) {
        this.id = id;
        this.name = name;
        this.notificationId = notificationID;
    }

    /**
     * Takes flow before hashKey, the reverse of the field order, so callers must pass the
     * arguments in this order.
     */
    public ScheduleNotification(String id, String name, int notificationID, String flow, String hashKey, String title) {
        this.id = id;
        this.name = name;
        this.notificationId = notificationID;
        this.hashKey = hashKey;
        this.flow = flow;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getFlow() {
        return flow;
    }

    public String getHashKey() {
        return hashKey;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the classes are compared with getClass, an instance of a subclass never equals a
        // plain ScheduleNotification, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ScheduleNotification that = (ScheduleNotification) o;

        return new EqualsBuilder()
                .append(notificationId, that.notificationId)
                .append(id, that.id)
                .append(name, that.name)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses seed 17 and multiplier 37 over the same three fields that equals compares, which
        // keeps hashCode consistent with equals. Both builders accept a null id or name.
        return new HashCodeBuilder(17, 37).
                append(id)
                .append(name)
                .append(notificationId)
                .toHashCode();
    }
}
