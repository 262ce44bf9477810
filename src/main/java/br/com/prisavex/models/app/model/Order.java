/*
 * Models an order made of an id, a scheduled date and period, a status, an action, rating data and
 * a list of OrderItem entries. Status and action arrive as strings and their setters turn them
 * into enums. Each setter falls back to NONE on unrecognised text instead of throwing, and an
 * unrecognised action is also handed with its exception to ErrorLog.getPercentDownloaded. The item
 * list is created lazily on first access, so callers get an empty, mutable list rather than null.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import x.ErrorLog;

public class Order implements Serializable{

    /**
     * Each constant carries the Portuguese label that incoming text is matched against.
     */
    public enum STATUS {
        OPENED("Em aberto"),
        PENDENCY("Pendente"),
        DONE("Concluído"),
        DONE_CORRECTIVE("Concluido Corretiva"),
        CANCELED("Cancelado"),
        NONE("")
        ;

        private final String value;

        private STATUS(String value) {
            this.value = value;
        }

        /**
         * Matches against the label, not the constant name, ignoring case; null or unmatched text
         * gives NONE. Example: "concluído" gives DONE, while "DONE" gives NONE.
         */
        public static STATUS fromString(String text) {
            if (text != null) {
                for (STATUS b : STATUS.values()) {
                    if (b.value.equalsIgnoreCase(text)) {
                        return b;
                    }
                }
            }
            return NONE;
        }

        /**
         * DONE_CORRECTIVE reports DONE's label, so both read as "Concluído". fromString still
         * tells them apart because it compares the raw labels.
         */
        public String getValue() {
            if(this.value.equals(STATUS.DONE_CORRECTIVE.value))
                return STATUS.DONE.value;
            else
                return this.value;
        }
    }

    public enum ACTION {
        SCOB_RESCHEDULE,
        CHAT_RESCHEDULE,
        RESCHEDULE,
        SCOB_REOPEN,
        CHAT_REOPEN,
        REOPEN,
        NONE
    }

    private String id;

    private String period;

    private String periodTime;


    private boolean scob;

    private Date scheduledDate;

    private List<OrderItem> orderItems;

    private STATUS status;

    private boolean expired;

    private ACTION action;

    private List<String> ratingTags;

    private Integer rating;

    public List<String> getRatingTags() {
        return ratingTags;
    }

    public void setRatingTags(List<String> ratingTags) {
        this.ratingTags = ratingTags;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public void setScob(boolean scob) {
        this.scob = scob;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    @SuppressWarnings("unused")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(Date scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public STATUS getStatus() {
        return status;
    }

    /**
     * Stores NONE, never null, for null or unknown text. getStatus can still return null if this
     * setter was never called.
     */
    public void setStatus(String status) {
        this.status = STATUS.fromString(status);
    }

    public ACTION getAction() {
        return action;
    }

    /**
     * Matches the upper-cased text against constant names, so "reopen" gives REOPEN. Null text
     * throws NullPointerException at toUpperCase and unknown text makes valueOf throw
     * IllegalArgumentException; both are caught, logged, and leave NONE.
     */
    public void setAction(String action) {
        try {
            this.action = ACTION.valueOf(action.toUpperCase());
        } catch (IllegalArgumentException | NullPointerException e) {
            ErrorLog.getPercentDownloaded(e, e.getMessage(), "Order");
            this.action = ACTION.NONE;
        }
    }

    /**
     * The list is created here because this class has no setter for it, so items are added through
     * the list this method returns.
     */
    public List<OrderItem> getOrderItems() {
        if (this.orderItems == null) {
            this.orderItems = new ArrayList<>();
        }
        return this.orderItems;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
