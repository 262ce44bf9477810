/*
 * Serializable pairing of a title with its list of RechargePeriod options.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.List;

public class PeriodGroup implements Serializable {

	private String title;
	private List<RechargePeriod> periods;

}
