/*
 * Carries a free-trial offer as parsed from JSON: a name, a logo URL, a total duration and the
 * part already used, a date string, a cancelled flag and a nested MySubscriptionFreeTrialInfo.
 * Only date and isCancelled have setters, so callers can update those two in place after parsing
 * while the rest stay as read.
 */
package br.com.prisavex.models.mySubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class MySubscriptionFreeTrial implements Serializable {
    @SerializedName("name") private String name;
    @SerializedName("logo") private String logoUrl;
    /**
     * duration and currentDuration are plain ints, so a key missing from the JSON leaves them at 0
     * rather than null.
     */
    @SerializedName("duration") private int duration;
    @SerializedName("currentDuration") private int currentDuration;
    @SerializedName("date") private String date;
    @SerializedName("isCancelled") private boolean isCancelled;
    @SerializedName("freeTrialInfo") private MySubscriptionFreeTrialInfo freeTrialInfo;

    public final String getName() { return name;}

    public final String getLogoUrl() {return logoUrl;}

    public final int getDuration() {return duration;}

    public final int getCurrentDuration() {return currentDuration;}

    public final String getDate() {return date;}

    /**
     * date and isCancelled both feed equals and hashCode, so changing them through these setters
     * changes the hash; an instance held as a HashMap key or HashSet element has to be removed
     * before the change and added back after it.
     */
    public final void setDate(String date){
        this.date = date;
    }

    public final void setCancelled(boolean isCancelled) {this.isCancelled = isCancelled;}

    public final boolean isCancelled() {return isCancelled;}

    public final MySubscriptionFreeTrialInfo getFreeTrialInfo() {return freeTrialInfo;}

    @Override
    public boolean equals(Object o) {
        if(this == o) {return true;}
        if(!(o instanceof MySubscriptionFreeTrial)) {return false;}
        MySubscriptionFreeTrial mySubscriptionFreeTrial = (MySubscriptionFreeTrial)o;
        if(!Objects.equals(name, mySubscriptionFreeTrial.name)) {return false;}
        if(!Objects.equals(logoUrl, mySubscriptionFreeTrial.logoUrl)) {return false;}
        if(duration != mySubscriptionFreeTrial.duration) {return false;}
        if(currentDuration != mySubscriptionFreeTrial.currentDuration) {return false;}
        if(!Objects.equals(date, mySubscriptionFreeTrial.date)) {return false;}
        if(isCancelled != mySubscriptionFreeTrial.isCancelled) {return false;}
        if(!Objects.equals(freeTrialInfo, mySubscriptionFreeTrial.freeTrialInfo)) {return false;}
        return true;
    }

    @Override
    public int hashCode() {
        // Ints contribute themselves, because Integer.hashCode(x) returns x, and the boolean
        // contributes 1 or 0; with duration 30 and currentDuration 7, the running value is
        // multiplied by 31 and 30 is added, then multiplied by 31 again and 7 is added.
        int result = name.hashCode();
        result = 31 * result + logoUrl.hashCode();
        result = 31 * result + Integer.hashCode(duration);
        result = 31 * result + Integer.hashCode(currentDuration);
        result = 31 * result + date.hashCode();
        result = 31 * result + (isCancelled ? 1 : 0);
        result = 31 * result + freeTrialInfo.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MySubscriptionFreeTrial(" +
                "name=" + name + ", " +
                "logoUrl=" + logoUrl + ", " +
                "duration=" + duration + ", " +
                "currentDuration=" + currentDuration + ", " +
                "date=" + date + ", " +
                "isCancelled=" + isCancelled + ", " +
                "freeTrialInfo=" + freeTrialInfo +")";
    }
}
