/*
 * Holds a time window of channels with start and end dates. The @Expose fields are included in
 * JSON only by a Gson instance built to honor that annotation.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleWindow implements Serializable {

    @Expose
    private List<Channel3> channels = new ArrayList<>();
    @Expose
    private Date start;
    @Expose
    private Date end;

    public List<Channel3> getChannels() {
        return channels;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    public void setStart(final Date start) {
        this.start = start;
    }

    public void setEnd(final Date end) {
        this.end = end;
    }
}
