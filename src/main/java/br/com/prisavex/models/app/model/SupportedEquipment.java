/*
 * Defines four fixed equipment entries, each pairing a name id with a drawable id read from
 * SinglePeriodAdTimeline constants, and exposes them in two lists.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import x.SinglePeriodAdTimeline;

public class SupportedEquipment implements Serializable {

    private static final SupportedEquipment HDTV_PLUS = new SupportedEquipment(SinglePeriodAdTimeline.isValidPerfMetric.supported_equipment_hdtv_plus, SinglePeriodAdTimeline.getPercentDownloaded.es_hdtv_plus);
    private static final SupportedEquipment MEDIA_CENTER = new SupportedEquipment(SinglePeriodAdTimeline.isValidPerfMetric.supported_equipment_media_center, SinglePeriodAdTimeline.getPercentDownloaded.es_media_center);
    private static final SupportedEquipment SLIM = new SupportedEquipment(SinglePeriodAdTimeline.isValidPerfMetric.supported_equipment_slim, SinglePeriodAdTimeline.getPercentDownloaded.es_slim);
    private static final SupportedEquipment ZAPPER = new SupportedEquipment(SinglePeriodAdTimeline.isValidPerfMetric.supported_equipment_zapper, SinglePeriodAdTimeline.getPercentDownloaded.es_zapper);

    /**
     * PRIMARY holds the same instances as the first two entries of ALL, so identity comparison
     * between the lists works.
     */
    public static final List<SupportedEquipment> PRIMARY = Arrays.asList(HDTV_PLUS, MEDIA_CENTER);
    /**
     * Arrays.asList gives fixed-size lists: add or remove throws UnsupportedOperationException,
     * but set still replaces an entry and is seen by every caller.
     */
    public static final List<SupportedEquipment> ALL = Arrays.asList(HDTV_PLUS, MEDIA_CENTER, SLIM, ZAPPER);

    private int nameId;
    private int drawableId;

    /**
     * Private, so no code outside this class can construct further entries.
     */
    private SupportedEquipment(int nameId, int drawableId) {
        this.nameId = nameId;
        this.drawableId = drawableId;
    }

    public int getNameId() {
        return nameId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
