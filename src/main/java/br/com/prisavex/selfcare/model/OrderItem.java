/*
 * Serializable line of a service order with id, execution date, description, status, layout
 * category and reason and subtype ids. Status and layout category arrive as strings, and their
 * setters convert them to enums, falling back to a default constant instead of failing.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.Date;

import f.a.AppLog;

public class OrderItem implements Serializable {

    private String id;
    private Date executionDate;
    private String description;
    private ServiceOrder.OrderStatus status;
    private LayoutCategory layoutCategory;
    private String reasonId;

    private String subTypeId;

    public void setSubTypeId(String subTypeId) {
        this.subTypeId = subTypeId;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getExecutionDate() {
        return executionDate;
    }

    public void setExecutionDate(Date executionDate) {
        this.executionDate = executionDate;
    }

    public ServiceOrder.OrderStatus getStatus() {
        return status;
    }

    /**
     * Delegates to ServiceOrder.OrderStatus.fromString, which matches the display label ignoring
     * case and yields NONE for null or unknown text.
     */
    public void setStatus(String orderStatus) {
        status = ServiceOrder.OrderStatus.fromString(orderStatus);
    }

    public LayoutCategory getLayoutCategory() {
        return layoutCategory;
    }

    public void setLayoutCategory(String layoutCategory) {
        try {
            // Upper-cases the text before valueOf, so "signal" becomes SIGNAL. Null throws
            // NullPointerException at toUpperCase and unknown names throw
            // IllegalArgumentException; both are logged and mapped to NO_REASON_FOUND.
            this.layoutCategory = Enum.valueOf(LayoutCategory.class, layoutCategory.toUpperCase());
        } catch (IllegalArgumentException | NullPointerException e) {
            AppLog.a(e, e.getMessage(), "OrderItem");
            this.layoutCategory = LayoutCategory.NO_REASON_FOUND;
        }
    }

    public enum LayoutCategory {
        DEVOLUTION,
        INSTALLATION,
        CHANGE,
        SERVICE,
        SIGNAL,
        NO_REASON_FOUND
    }

}
