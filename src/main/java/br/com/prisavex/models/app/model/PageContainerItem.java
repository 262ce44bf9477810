/*
 * A serializable display item that pairs a title, subtitle, image and an action string with its
 * value, plus an adult flag, an id and an optional start and end date. The activity checks read
 * the system clock on each call and treat a missing date as an open bound. isActive requires both
 * the start check and the end check. Equality and hashing cover all nine fields, dates and id
 * included.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class PageContainerItem implements Serializable {

    private String action;
    private String actionValue;

    private Date endDate;
    private Integer id;

    private Boolean isAdult;

    private String image;
    private Date startDate;
    private String subtitle;
    private String title;

    /**
     * Example: a start one hour in the past with no end gives true, while an end one minute in the
     * past gives false whatever the start.
     */
    public boolean isActive() {
        return isStarted() && isNotExpired();
    }

    public boolean isStarted() {
        // The bound is inclusive, so a start equal to the current millisecond already counts as
        // started.
        return startDate == null || (startDate.getTime() <= new Date().getTime());
    }

    public boolean isNotExpired() {
        // Also inclusive, so an end equal to the current millisecond is not yet expired; a null
        // end never expires.
        return endDate == null || (endDate.getTime() >= new Date().getTime());
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    /**
     * Returns the boxed value as stored, which is null until setIsAdult runs; unboxing that null
     * into a boolean throws NullPointerException.
     */
    public Boolean isAdult() {
        return isAdult;
    }

    public void setIsAdult(Boolean isAdult) {
        this.isAdult = isAdult;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The getClass test keeps subclass instances unequal to this class, and EqualsBuilder treats
     * two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PageContainerItem that = (PageContainerItem) o;

        return new EqualsBuilder()
                .append(title, that.title)
                .append(subtitle, that.subtitle)
                .append(image, that.image)
                .append(action, that.action)
                .append(actionValue, that.actionValue)
                .append(isAdult, that.isAdult)
                .append(id, that.id)
                .append(startDate, that.startDate)
                .append(endDate, that.endDate)
                .isEquals();
    }

    /**
     * Hashes the same nine fields as equals, so the two stay consistent; add or drop a field in
     * both together.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(title)
                .append(subtitle)
                .append(image)
                .append(action)
                .append(actionValue)
                .append(isAdult)
                .append(id)
                .append(startDate)
                .append(endDate)
                .toHashCode();
    }
}
