/*
 * Lists the kinds of pay-per-view group, each carrying two Android string resource ids, one for a
 * group title and one for a subtitle. Several kinds share one pair: BBB, SEASON, SOCCER and ADULT
 * all use the default title and subtitle, and UPGRADE and BOOSTPACKAGE share the upgrade pair. The
 * displayed text alone therefore cannot tell those kinds apart.
 */
package br.com.prisavex.selfcare.model;

import br.com.prisavex.selfcare.R;

import java.io.Serializable;

public enum PayPerViewType implements Serializable {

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
	 * These are resource ids from R, to be resolved through Android resources rather than shown as
	 * numbers.
	 */
	private int strTitleResource, strSubtitleResource;

	PayPerViewType(int intStrTitleResource, int intStrSubtitleResource) {
		this.strTitleResource = intStrTitleResource;
		this.strSubtitleResource = intStrSubtitleResource;
	}

	public int getStrTitleResource() {
		return strTitleResource;
	}

	public int getStrSubtitleResource() {
		return strSubtitleResource;
	}

}
