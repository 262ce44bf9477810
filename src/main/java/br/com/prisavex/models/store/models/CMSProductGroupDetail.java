/*
 * Holds one product group that Gson reads from JSON, copying each key named in @SerializedName
 * into the private field under it; the key digitalGroupId fills digitalGroupID. No constructor or
 * setter is declared, so fields start null and are filled by deserialization. Values are read
 * through the final getters, and a key missing from the input leaves its field null.
 */
package br.com.prisavex.models.store.models;

import br.com.prisavex.models.optional.mapper.OptionalEvent;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import br.com.prisavex.models.store.postpaid.model.ShelfOptionalGroupDescription;
import br.com.prisavex.models.store.postpaid.model.ShelfOptionalPostPaidGroupProduct;

public final class CMSProductGroupDetail implements Serializable {

  @SerializedName("id")
  private String id;

  @SerializedName("digitalGroupId")
  private String digitalGroupID;

  @SerializedName("description")
  private ShelfOptionalGroupDescription description;

  @SerializedName("title")
  private String title;

  @SerializedName("images")
  private CMSProductGroupImage images;

  @SerializedName("products")
  private List<ShelfOptionalPostPaidGroupProduct> products;

  @SerializedName("eventType")
  private String eventType;

  @SerializedName("events")
  private List<OptionalEvent> events;

  public final String getId() {
    return this.id;
  }

  public final String getDigitalGroupID() {
    return this.digitalGroupID;
  }

  public final ShelfOptionalGroupDescription getDescription() {
    return this.description;
  }

  public final String getTitle() {
    return this.title;
  }

  public final CMSProductGroupImage getImages() {
    return this.images;
  }

  /**
   * Returns the stored list itself rather than a copy, so changes made through it show up in this
   * object.
   */
  public final List<ShelfOptionalPostPaidGroupProduct> getProducts() {
    return this.products;
  }

  public final String getEventType() {
    return this.eventType;
  }

  public final List<OptionalEvent> getEvents() {
    return this.events;
  }
}
