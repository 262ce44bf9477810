/*
 * Lists the channel categories, each tied to an int label id from
 * SinglePeriodAdTimeline.isValidPerfMetric, which getLabelId returns.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;

import x.SinglePeriodAdTimeline;

public enum  ChannelType {

    NEWS(SinglePeriodAdTimeline.isValidPerfMetric.program_category_news),
    MOVIE(SinglePeriodAdTimeline.isValidPerfMetric.program_category_movie),
    CULTURE(SinglePeriodAdTimeline.isValidPerfMetric.program_category_culture),
    UNKNOW(SinglePeriodAdTimeline.isValidPerfMetric.program_category_unknow);

    /**
     * Gson writes an enum constant by its name, so labelId does not appear in the JSON form.
     */
    @Expose
    private int labelId;

    ChannelType(int labelId) {
        this.labelId = labelId;
    }

    public int getLabelId() {
        return labelId;
    }

}
