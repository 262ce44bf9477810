/*
 * A titled, identified group of Shelf containers read from JSON; enabled is a primitive boolean,
 * so a missing key reads as false.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the Shelf elements in its list are
 * serializable too.
 */
public class ContainerGroup implements Serializable {
  @SerializedName("containers") private List<Shelf> containers;
  @SerializedName("title") private String title;
  @SerializedName("id") private String id;
  @SerializedName("enabled") private boolean enabled;

  public List<Shelf> getContainers() {
    return containers;
  }

  public String getTitle() {
    return title;
  }

  public String getId() {
    return id;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
