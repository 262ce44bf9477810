/*
 * A start and end Date, each paired with a text form that its setter rebuilds through
 * DateUtils.formatCompactDateTime.
 */
package br.com.prisavex.selfcare.data.model;

import br.com.prisavex.selfcare.util.DateUtils;
import java.util.Date;

public class DateRange {
    private String startDateText;
    private String endDateText;
    private Date startDate;
    private Date endDate;

    public String getEndDateText() {
        return endDateText;
    }

    public String getStartDateText() {
        return startDateText;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Setting a date through this method is the only way its text changes, so the two stay in
     * step; if the setter is never called, both the Date and its text are null.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
        startDateText = DateUtils.formatCompactDateTime(startDate);
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
        endDateText = DateUtils.formatCompactDateTime(endDate);
    }
}
