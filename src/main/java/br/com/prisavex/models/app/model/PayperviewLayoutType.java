/*
 * Layouts for pay-per-view display, each fixed with a list flag: the four LIST_ constants report
 * true from isList and the other four report false.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public enum PayperviewLayoutType implements Serializable {

	HIGHLIGHT(false),
	HIGHLIGHTSKYPLAY(false),
	LIST_PORTRAIT(true),
	LIST_PORTRAIT_SOCCER(true),
	LIST_LANDSCAPE(true),
	LIST_LANDSCAPE_BOOST(true),
	BANNER(false),
	BANNER_WITH_TITLE(false);

	private boolean isList;

	PayperviewLayoutType(boolean isList) {
		this.isList = isList;
	}

	public boolean isList() {
		return isList;
	}
}
