/*
 * Holds one technical visit as nine values set once through the constructor, of which id, expected
 * date and period can be read back.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.Date;

public class TechnicalVisit implements Serializable {

    private String id;
    private String openingDate;
    /**
     * The only field kept as a Date; opening and closing dates are held as strings in whatever
     * format the caller passed.
     */
    private Date expectedDate;
    private String closingDate;
    private String partnerCode;
    private String period;
    private String serviceType;
    private String serviceSubType;
    private String status;

    public TechnicalVisit(String id, String openingDate, Date expectedDate, String closingDate, String partnerCode,
                          String period, String serviceType, String serviceSubType, String status) {
        this.id = id;
        this.openingDate = openingDate;
        this.expectedDate = expectedDate;
        this.closingDate = closingDate;
        this.partnerCode = partnerCode;
        this.period = period;
        this.serviceType = serviceType;
        this.serviceSubType = serviceSubType;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public Date getExpectedDate() {
        // Returns the stored Date object itself, and Date is mutable, so a caller changing it
        // changes this visit.
        return expectedDate;
    }

    public String getPeriod() {
        return period;
    }

}
