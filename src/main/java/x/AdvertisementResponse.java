package x;

import java.io.Serializable;
import java.util.List;

/** An advertisement as the server sends it (Gson); the app copies it into its Advertisement model. */
public final class AdvertisementResponse implements Serializable {
    private String title;
    private String description;
    private String startDate;
    private String endDate;
    private Boolean enabled;
    private String coverImgUrl;
    private Integer relevance;
    private String subtitle;
    private String externalLink;
    private String internalLink;
    private String action;
    private String actionValue;
    private String actionTitle;
    private List<String> goal;
    private List<String> subCategory;
    private String color;
    private String id;
    private String actionValueSkyPlay;
    private int interval;

    /** The title. */
    public String printStackTrace() {
        return title;
    }

    /** The description. */
    public String canKeepMediaPeriodHolder() {
        return description;
    }

    /** The startDate. */
    public String getPredefinedCategories() {
        return startDate;
    }

    /** The endDate. */
    public String OverwritingInputMerger() {
        return endDate;
    }

    /** The enabled. */
    public Boolean setIconSize() {
        return enabled;
    }

    /** The coverImgUrl. */
    public String generateBridgeSecret() {
        return coverImgUrl;
    }

    /** The relevance. */
    public Integer ProgressiveMediaSource$Factory() {
        return relevance;
    }

    /** The subtitle. */
    public String formatNumberToE164() {
        return subtitle;
    }

    /** The externalLink. */
    public String reportAppBackgrounded() {
        return externalLink;
    }

    /** The internalLink. */
    public String isDecoratedIdentitySupported() {
        return internalLink;
    }

    /** The action. */
    public String RequestMethod() {
        return action;
    }

    /** The actionValue. */
    public String ComponentDiscovery$1() {
        return actionValue;
    }

    /** The actionTitle. */
    public String isCompatVectorFromResourcesEnabled() {
        return actionTitle;
    }

    /** The goal. */
    public List<String> indexOfKeyframe() {
        return goal;
    }

    /** The subCategory. */
    public List<String> lookAheadTest() {
        return subCategory;
    }

    /** The color. */
    public String isValidPerfMetric() {
        return color;
    }

    /** The id. */
    public String setViewTopMarginAndGravity() {
        return id;
    }

    /** The actionValueSkyPlay. */
    public String getPercentDownloaded() {
        return actionValueSkyPlay;
    }

    /** The interval. */
    public int getMaxElevation() {
        return interval;
    }
}
