/*
 * Lists the pay-per-view categories, each bound at construction to a pair of Android string
 * resource ids for a group title and subtitle. Several constants share a pair: BBB, SEASON, SOCCER
 * and ADULT use the default texts, and UPGRADE and BOOSTPACKAGE use the upgrade texts.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import shared.R;

public enum PayperviewType implements Serializable {

    BBB(R.string.payperview_type_default_group_title, R.string.payperview_type_default_group_subtitle),
    SEASON(R.string.payperview_type_default_group_title, R.string.payperview_type_default_group_subtitle),
    CINESKY(R.string.payperview_type_cinesky_group_title, R.string.payperview_type_cinesky_group_subtitle),
    COMBAT(R.string.payperview_optional_combat_title, R.string.payperview_optional_combat_subtitle),
    SOCCER(R.string.payperview_type_default_group_title, R.string.payperview_type_default_group_subtitle),
    ADULT(R.string.payperview_type_default_group_title, R.string.payperview_type_default_group_subtitle),
    UPGRADE(R.string.payperview_type_upgrade_title, R.string.payperview_type_upgrade_subtitle),
    BOOSTPACKAGE(R.string.payperview_type_upgrade_title, R.string.payperview_type_upgrade_subtitle),
    OPTIONAL(R.string.payperview_type_optional_group_title, R.string.payperview_type_optional_group_subtitle);

    /**
     * These are generated R ids, not text, so they must be looked up through Android resources to
     * get strings. Enum serialization writes only the constant name, so the ids themselves are
     * never stored.
     */
    private int strTitleResource;
    private int strSubtitleResource;

    PayperviewType(int title, int subtitle) {
        this.strTitleResource = title;
        this.strSubtitleResource = subtitle;
    }

    public int getStrTitleResource() {
        return strTitleResource;
    }

    public int getStrSubtitleResource() {
        return strSubtitleResource;
    }
}
