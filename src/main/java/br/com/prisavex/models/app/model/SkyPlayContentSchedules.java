/*
 * Holds one scheduled airing on a channel (number, channel title, air time, image, title, alarm
 * and record flags) and derives display strings, an upcoming check and per-user keys from it. All
 * state comes from the constructor except timeBeforeEvent, which is null until setTimeBeforeEvent
 * runs.
 */
package br.com.prisavex.models.app.model;

import android.content.Context;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import x.SinglePeriodAdTimeline;

public class SkyPlayContentSchedules implements Serializable {

    private int channelNumber;
    private String channelTitle;
    private Date airTime;
    private String channelImage;
    private String title;
    private boolean recordEnabled;
    private boolean alarmEnabled;
    private String timeBeforeEvent;

    /**
     * Parameter order differs from field order: alarmEnabled comes before recordEnabled and title
     * is last, so swapped boolean arguments still compile.
     */
    public SkyPlayContentSchedules(int channelNumber, String channelTitle, Date airTime, String channelImage, boolean alarmEnabled, boolean recordEnabled, String title) {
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
        return this.channelTitle;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public Date getAirTime() {
        return airTime;
    }

    public String formatDayMonth(Context ctx) {
        // Fixed dd/MM pattern, so an airTime on 5 March gives "05/03".
        return new SimpleDateFormat("dd/MM", Locale.getDefault()).format(this.airTime);
    }

    public String formatHourMinutes(Context ctx) {
        // The pattern comes from a string resource looked up through ctx, so it follows the app's
        // resources rather than being fixed here.
        return new SimpleDateFormat(ctx.getString(SinglePeriodAdTimeline.isValidPerfMetric.date_format_hour_minutes),
                Locale.getDefault()).format(this.airTime);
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

    public boolean isUpcoming() {
        // Strictly after the current instant, so an airing at exactly now counts as not upcoming.
        return this.airTime.after(new Date());
    }

    public void setTimeBeforeEvent(String s) {
        this.timeBeforeEvent = s;
    }

    public String getTimeBeforeEvent() {
        return this.timeBeforeEvent;
    }


    public String rememberScheduleKey(String userCpf) {
        // Joins the prefix, userCpf, channel number and airTime's Date.toString text with no
        // separators; recordScheduleKey differs only in its prefix.
        return "REMEMBER_SCHEDULE" + userCpf + this.getChannelNumber() + this.getAirTime();
    }

    public String recordScheduleKey(String userCpf) {
        return "RECORD_SCHEDULE" + userCpf + this.getChannelNumber() + this.getAirTime();
    }
}
