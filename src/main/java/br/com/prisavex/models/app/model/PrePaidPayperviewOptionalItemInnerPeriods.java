/*
 * Groups a titled list of prepaid periods as serializable state with no accessors.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.List;

public class PrePaidPayperviewOptionalItemInnerPeriods implements Serializable {

  private String title;
  private List<PrePaidPeriod> periods;

}
