/*
 * Describes one item of an Order, with Gson annotations mapping each field to its JSON key; note
 * that typeId is read from "TypeId", with a capital T. status reuses Order.STATUS and its label
 * lookup. layoutCategory is converted from text into the CATEGORY enum, with NO_REASON_FOUND as
 * the fallback after the failure is logged.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import x.ErrorLog;

public class OrderItem implements Serializable{

    public enum CATEGORY {
        DEVOLUTION,
        INSTALLATION,
        CHANGE,
        SERVICE,
        SIGNAL,
        NO_REASON_FOUND
    }

    @SerializedName("TypeId")
    private String typeId;

    @SerializedName("id")
    private String id;

    @SerializedName("description")
    private String description;

    /**
     * When Gson fills an instance it sets fields directly without calling setters, so a status
     * read from JSON is matched by constant name rather than through the label lookup in
     * setStatus.
     */
    @SerializedName("status")
    private Order.STATUS status;

    @SuppressWarnings("FieldCanBeLocal") @SerializedName("subtypeId")
    private String subTypeId;

    @SerializedName("reasonId")
    private String reasonId;

    @SerializedName("executionDate")
    private Date executionDate;

    @SerializedName("layoutCategory")
    private CATEGORY layoutCategory;

    public void setSubTypeId(String subTypeId) {
        this.subTypeId = subTypeId;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getId() {
        return id;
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

    public Order.STATUS getStatus() {
        return status;
    }

    /**
     * Unknown or null text yields Order.STATUS.NONE, never null.
     */
    public void setStatus(String status) {
        this.status = Order.STATUS.fromString(status);
    }

    public CATEGORY getLayoutCategory() {
        return layoutCategory;
    }

    /**
     * Example: "signal" becomes SIGNAL. Null text fails at toUpperCase and unknown text such as
     * "other" fails in valueOf; both exceptions are caught, passed to ErrorLog, and leave
     * NO_REASON_FOUND.
     */
    public void setLayoutCategory(String layoutCategory) {
        try {
            this.layoutCategory = CATEGORY.valueOf(layoutCategory.toUpperCase());
        } catch (IllegalArgumentException | NullPointerException e) {
            ErrorLog.getPercentDownloaded(e, e.getMessage(), "OrderItem");
            this.layoutCategory = CATEGORY.NO_REASON_FOUND;
        }
    }
}
