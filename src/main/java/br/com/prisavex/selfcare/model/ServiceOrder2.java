/*
 * Record of one service order: the constructor sets every field, no setters exist, and only id,
 * expected date and period can be read back.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.Date;

public class ServiceOrder2 implements Serializable {

    /**
     * Only expectedDate is a Date; the opening and closing dates stay as the strings they were
     * given.
     */
    private Date expectedDate;
    private String id;
    private String openingDate;
    private String closingDate;
    private String partnerCode;
    private String period;
    private String serviceType;
    private String serviceSubType;
    private String status;


    /**
     * Parameters run id, openingDate, expectedDate, closingDate, partnerCode, period, serviceType,
     * serviceSubType, status; most are Strings, so swapped arguments still compile.
     */
    public ServiceOrder2(String id, String openingDate,
                         Date expectedDate, String closingDate,
                         String partnerCode, String period,
                         String serviceType, String serviceSubType,
                         String status) {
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
        return expectedDate;
    }

    public String getPeriod() {
        return period;
    }


}
