/*
 * Fixed catalogue of four equipment kinds, each pairing an Android string resource id with a
 * drawable id; the private constructor means new kinds are added only as constants here, exposed
 * through two shared lists.
 */
package br.com.prisavex.selfcare.model;

import br.com.prisavex.selfcare.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class SupportedEquipment implements Serializable {

    private static final SupportedEquipment HDTV_PLUS = new SupportedEquipment
            (R.string.supported_equipment_hdtv_plus, R.drawable.es_hdtv_plus);
	private static final SupportedEquipment MEDIA_CENTER = new SupportedEquipment
			(R.string.supported_equipment_media_center, R.drawable.es_media_center);
	private static final SupportedEquipment SLIM = new SupportedEquipment(R.string
			.supported_equipment_slim, R.drawable.es_slim);
	private static final SupportedEquipment ZAPPER = new SupportedEquipment(R.string
			.supported_equipment_zapper, R.drawable.es_zapper);

	/**
	 * The four constants are declared first because static fields initialise in textual order;
	 * placed earlier, these lists would hold nulls. Arrays.asList gives fixed-size lists, so add
	 * or remove throws UnsupportedOperationException.
	 */
	public static final List<SupportedEquipment> BASIC_EQUIPMENTS = 
            Arrays.asList(SupportedEquipment.HDTV_PLUS, SupportedEquipment.MEDIA_CENTER);

    /**
     * equals is not overridden, so contains or indexOf on these lists compares by identity.
     */
    public static final List<SupportedEquipment> ALL_EQUIPMENTS =
            Arrays.asList(HDTV_PLUS, MEDIA_CENTER, SLIM, ZAPPER);

	private int nameId;
	private int drawableId;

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
