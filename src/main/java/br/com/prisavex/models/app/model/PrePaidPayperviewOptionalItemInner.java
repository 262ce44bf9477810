/*
 * Holds one optional pay-per-view item: display texts, a price kept as a string, image references,
 * header titles and colors, a nested period selection and a list of groups. Only cover, title,
 * description and price can be read back.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrePaidPayperviewOptionalItemInner implements Serializable {

  private String title;
  private String description;
  private String longDescription;
  private String price;
  /**
   * Primitive int, so an unset cover reads as 0, unlike background, which is a nullable Integer.
   */
  private int cover;
  private Integer background;
  private PrePaidPayperviewOptionalItemInnerPeriods itemInnerPeriod;
  private String headerTitle;
  private String headerSubTitle;
  private String headerTitle2;
  private String headerTitleColor;
  private String headerTitleColor2;
  /**
   * Starts as an empty list, so code reading it after construction does not meet null.
   */
  private List<Object> itemInnerGroups = new ArrayList<>();

  public int getCover() {
    return cover;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public String getPrice() {
    return price;
  }
}
