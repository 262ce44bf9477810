/*
 * Serializable service order: id, scheduled date, status, available action, period text, a rating
 * with tags, expired and scob flags, and its OrderItem lines. Status and action arrive as strings
 * and are mapped onto the nested OrderStatus and OrderAction enums, with unknown text becoming
 * NONE instead of an exception. OrderItem uses OrderStatus as well, so both classes share the same
 * text-to-status mapping.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import f.a.AppLog;

public class ServiceOrder implements Serializable {

    private String id;
    private Date scheduledDate;
    private OrderStatus status;
    private OrderAction action;
    private String period;
    private String periodTime;
    /**
     * Boxed Integer, so an order without a rating keeps null rather than 0.
     */
    private Integer rating;
    private List<String> ratingTags;

    private boolean expired;

    private boolean scob;

    private List<OrderItem> orderItems;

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

    public OrderStatus getStatus() {
        return status;
    }

    public void setStatus(String orderStatus) {
        status = OrderStatus.fromString(orderStatus);
    }

    public OrderAction getAction() {
        return action;
    }

    /**
     * Same pattern as OrderItem's layout category: the text is upper-cased and matched by constant
     * name, so "reschedule" gives RESCHEDULE, while null or unknown text is logged and becomes
     * NONE.
     */
    public void setAction(String action) {
        try {
            this.action = Enum.valueOf(OrderAction.class, action.toUpperCase());
        } catch (IllegalArgumentException | NullPointerException e) {
            AppLog.a(e, e.getMessage(), "Order");
            this.action = OrderAction.NONE;
        }
    }

    /**
     * Creates the list on first access, so this never returns null. The list itself is returned,
     * so items that callers add stay on the order.
     */
    public List<OrderItem> getOrderItems() {
        if(orderItems == null)
            orderItems = new ArrayList<>();
        return orderItems;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public enum OrderStatus {
        OPENED("Em aberto"),
        PENDENCY("Pendente"),
        DONE("Concluído"),
        CANCELED("Cancelado"),
        NONE("");

        /**
         * The label text that fromString matches against and getValue returns.
         */
        private final String value;

        OrderStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matches on the display label rather than the constant name, ignoring case: "concluído"
         * gives DONE, while "DONE" matches no label and falls through to NONE, as does null.
         */
        public static OrderStatus fromString(String value) {
            if (value != null) {
                for (OrderStatus orderStatus : OrderStatus.values()) {
                    if (value.equalsIgnoreCase(orderStatus.value)) {
                        return orderStatus;
                    }
                }
            }
            return OrderStatus.NONE;
        }
    }

    public enum OrderAction {
        SCOB_RESCHEDULE,
        CHAT_RESCHEDULE,
        RESCHEDULE,
        SCOB_REOPEN,
        CHAT_REOPEN,
        REOPEN,
        NONE
    }

}
