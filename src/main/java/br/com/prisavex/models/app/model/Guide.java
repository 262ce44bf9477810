package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Guide implements Serializable {

    @Expose
    private List<Channel> channels = new ArrayList<>();
    @Expose
    private Date start;
    @Expose
    private Date end;

    public List<Channel> getChannels() {
        return channels;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    /**
     * Sets start date
     *
     * @param start the start date
     */
    public void setStart(Date start) {
        this.start = start;
    }

    /**
     * Sets end date
     *
     * @param end the end date
     */
    public void setEnd(Date end) {
        this.end = end;
    }
}
