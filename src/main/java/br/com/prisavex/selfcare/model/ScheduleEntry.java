/*
 * Represents one airing of a program on a channel, with alarm and record flags. It offers
 * locale-aware date and time text and builds string keys for storing reminder and recording state
 * per airing. Every time-based method reads airTime, which is set only in the constructor, so it
 * must not be null.
 */
package br.com.prisavex.selfcare.model;

import android.content.Context;

import br.com.prisavex.selfcare.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScheduleEntry implements Serializable {

    private int channelNumber;
    private Date airTime;
    private String title;
    private String channelTitle;
    private String channelImage;
    private boolean alarmEnabled;
    private boolean recordEnabled;
    private String timeBeforeEvent;

    public ScheduleEntry(int channelNumber, String channelTitle, Date airTime, String
            channelImage, boolean alarmEnabled, boolean recordEnabled, String
            title) {
        this.channelNumber = channelNumber;
        this.airTime = airTime;
        this.channelImage = channelImage;
        this.channelTitle = channelTitle;
        this.alarmEnabled = alarmEnabled;
        this.recordEnabled = recordEnabled;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public Date getAirTime() {
        return airTime;
    }

    /**
     * Always uses the fixed "dd/MM" pattern in the default locale. The Context argument is not
     * read here.
     */
    public String formatDayMonth(Context context) {
        return new SimpleDateFormat("dd/MM", Locale.getDefault()).format(airTime);
    }

    /**
     * The hour-and-minute pattern comes from a string resource, so it can differ per app locale. A
     * new SimpleDateFormat is built on each call, so no formatter is shared between threads.
     */
    public String formatHourMinutes(Context context) {
        return new SimpleDateFormat(context.getString(R.string.date_format_hour_minutes), Locale.getDefault()).format(airTime);
    }

    public String getChannelImage() {
        return channelImage;
    }

    public boolean isAlarmEnabled() {
        return alarmEnabled;
    }

    public boolean isRecordEnabled() {
        return recordEnabled;
    }

    /**
     * True only when the air time is strictly later than the moment of the call. The result
     * changes as time passes, so it is not a stable property of the entry.
     */
    public boolean isUpcoming() {
        Date now = new Date();
        return airTime.after(now);
    }

    public void setTimeBeforeEvent(String timeBeforeEvent) {
        this.timeBeforeEvent = timeBeforeEvent;
    }

    public String getTimeBeforeEvent() {
        return timeBeforeEvent;
    }

    /**
     * Concatenates the prefix, the caller's id, the channel number and Date.toString() of the air
     * time, with no separators. Date.toString() depends on the default time zone, so the same
     * airing can yield a different key after a time-zone change.
     */
    public String buildRememberKey(String pkWithId) {
        return "REMEMBER_SCHEDULE" + pkWithId + getChannelNumber() + getAirTime();
    }

    /**
     * Built the same way as the remember key, but with its own prefix, so the record and remember
     * keys for one airing never collide.
     */
    public String buildRecordKey(String pkWithId) {
        return "RECORD_SCHEDULE" + pkWithId + getChannelNumber() + getAirTime();
    }

}
