package br.com.prisavex.selfcare.model;

import java.io.Serializable;

/**
 * One period of a technical-visit day (ContractMapper.addItems).
 */
public class TimeSlot implements Serializable {

    private String period;
    private Boolean available;
    private String time;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
