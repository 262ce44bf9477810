/*
 * Models one guide program for display. It is built either by Gson or by copying a ZapperProgram
 * together with separately supplied image and trailer URLs. Air times are parsed, and end and
 * start times formatted, through static methods found by reflection. Each found method is stored
 * in the shared LoginClassCache.formatNumberToE164 map under a fixed key, so the lookup runs once
 * and later calls reuse it. Progress through the program is derived from the air time, the
 * duration and the current clock. The remember flag pairs with getRememberKey, which builds a
 * per-airing key from the id and air time.
 */
package br.com.prisavex.models.zapper.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import br.com.prisavex.selfcare.features.zapper.data.model.ZapperImage;
import br.com.prisavex.selfcare.features.zapper.data.model.ZapperProgram;
import x.LoginClassCache;

public class ZapperFullProgram implements Serializable {
    /**
     * Starts true and is set false only after the copying constructor has parsed the air time. A
     * null program therefore leaves a blank object that still reports loading.
     */
    boolean loading = true;
    @Expose
    @SerializedName("images")
    private List<ZapperImage> images = null;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("airTime")
    private Date airTime;
    @Expose
    @SerializedName("duration")
    private Integer duration;
    @Expose
    @SerializedName("episodeTitle")
    private String episodeTitle;
    @Expose
    @SerializedName("actionValue")
    private String actionValue;
    @Expose
    @SerializedName("action")
    private String action;
    /**
     * Has no Gson annotations; only the copying constructor sets it, from the first image.
     */
    private String background;
    @Expose
    @SerializedName("bigImage")
    private String bigImage;
    @Expose
    @SerializedName("smallImage")
    private String smallImage;
    @Expose
    @SerializedName("trailer_url")
    private String trailerUrl;

    @Expose
    @SerializedName("spyMeUrl")
    private String spyMeUrl;

    @Expose
    @SerializedName("hashKey")
    private String hashKey;

    /**
     * Local flag only; getRememberKey gives the key that identifies this airing for it.
     */
    private boolean remember;

    public ZapperFullProgram() {
    }

    public ZapperFullProgram(ZapperProgram program, String bigImage, String smallImage, String trailerUrl) {
        try {
            // Returning here leaves every field null and loading true.
            if (program == null) return;

            this.id = program.getId();
            this.title = program.getTitle();
            String rawAirTime = program.getAirTime();
            Date parsedAirTime;
            // The date parser is resolved reflectively and cached by key
            try {
                Object[] args = {rawAirTime};
                Object method = LoginClassCache.formatNumberToE164.get(495705657);
                if (method == null) {
                    method = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) TextUtils.getCapsMode("", 0, 0),
                            185 - View.resolveSize(0, 0), TextUtils.indexOf("", "") + 20))
                            .getMethod("RequestMethod", String.class);
                    LoginClassCache.formatNumberToE164.put(495705657, method);
                }
                parsedAirTime = (Date) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the parser's own exception in InvocationTargetException.
                // Unwrapping it rethrows the original exception, which aborts construction through
                // sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.airTime = parsedAirTime;
            this.duration = program.getDuration();
            this.episodeTitle = program.getEpisodeTitle();
            this.actionValue = program.getActionValue();
            this.action = program.getAction();
            // Because background is reset to empty here, a non-null URL on the first image always
            // becomes the background. With no images or a null URL it stays empty.
            this.background = "";
            this.loading = false;

            List<ZapperImage> imageList = program.getImages();

            if (imageList != null && imageList.size() > 0) {
                if ((this.background == null || this.background.isEmpty()) &&
                        imageList.get(0).getUrl() != null) {
                    this.background = imageList.get(0).getUrl();
                }
            }

            // These three come from the caller, not from the program, so a caller can pass null
            // for any of them.
            this.bigImage = bigImage;
            this.smallImage = smallImage;
            this.trailerUrl = trailerUrl;

            this.spyMeUrl = program.getSpyMeUrl();
            this.hashKey = program.getHashKey();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public String getHashKey() {
        return hashKey;
    }

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getAirTime() {
        return airTime;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    /**
     * A null duration gives 0 here, since unboxing it before the try in calculateProgress would
     * throw.
     */
    public int getProgressPercent() {
        return this.duration == null ? 0 : calculateProgress(this.airTime, this.duration);
    }

    /**
     * Converts start, end and current time to whole minutes since the epoch and returns elapsed
     * minutes times 100 divided by the duration. For example, a start at 20:00 with 60 minutes and
     * the clock at 20:15 gives 15*100/60 = 25. There is no clamping, so times before the start
     * give negative values and times after the end give values over 100. A zero duration (division
     * by zero) or a null start (setTime throws) is caught and gives 0.
     */
    private int calculateProgress(Date startTime, int durationMinutes) {
        try {
            // Calculate end time based on start time and duration
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startTime);
            calendar.add(Calendar.MINUTE, durationMinutes);
            Date endTime = calendar.getTime();

            Date currentTime = Calendar.getInstance().getTime();

            int startTimeInMinutes = toMinutes(startTime.getTime());
            int endTimeInMinutes = toMinutes(endTime.getTime());
            int currentTimeInMinutes = toMinutes(currentTime.getTime());

            // Calculate progress as a percentage
            int progressInMinutes = currentTimeInMinutes - startTimeInMinutes;
            int totalDurationInMinutes = durationMinutes;

            return (progressInMinutes * 100) / totalDurationInMinutes;
        } catch (Exception e) {
            return 0; // Return 0% in case of an error
        }
    }

// Helper method to convert milliseconds to minutes

    public int toMinutes(long milliseconds) {
        // Integer division truncates, so 119999 ms gives 1. Epoch milliseconds divided by 60000
        // stay well inside the int range.
        return (int) (milliseconds / (60 * 1000));
    }

    /**
     * Adds the duration in minutes to the air time and formats the result. A null air time or
     * duration throws NullPointerException, which passes through sneakyThrow unchanged.
     */
    public String formatEndTime() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(this.airTime);
            calendar.add(Calendar.MINUTE, this.duration);
            Date endTime = calendar.getTime();

            // The time formatter is resolved reflectively and cached by key
            try {
                Object[] args = {endTime};
                // Uses the same cache key as formatAirTime, so whichever method runs first stores
                // the formatter for both.
                Object method = LoginClassCache.formatNumberToE164.get(2121702045);
                if (method == null) {
                    method = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (ViewConfiguration.getMinimumFlingVelocity()
                            >> 16), 184 - TextUtils.lastIndexOf("", '0', 0, 0),
                            20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("isValidPerfMetric", Date.class);
                    LoginClassCache.formatNumberToE164.put(2121702045, method);
                }
                return (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String formatAirTime() {
        try {
            Date airTime = this.airTime;
            // The time formatter is resolved reflectively and cached by key
            try {
                Object[] args = {airTime};
                Object method = LoginClassCache.formatNumberToE164.get(2121702045);
                if (method == null) {
                    method = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (-1 - TextUtils.lastIndexOf("", '0')),
                            -16777031 - Color.rgb(0, 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 20))
                            .getMethod("isValidPerfMetric", Date.class);
                    LoginClassCache.formatNumberToE164.put(2121702045, method);
                }
                return (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Combines the fixed prefix, the id and the air time in epoch milliseconds. For example, id
     * "abc" airing at 1000 ms gives the prefix followed by "abc1000". A null air time throws, and
     * a null id appears as "null".
     */
    public String getRememberKey() {
        return "GUIDE_PROGRAM_REMEBER_SHARED" + getId() + getAirTime().getTime();
    }

    public String getBackground() {
        return background;
    }

    public String getBigImage() {
        return bigImage;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public String toString() {
        return id + " - " + title;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
