/*
 * Holds a reply that Gson reads from JSON, with the keys fixed by @SerializedName: a list of
 * Ticket, a product, a description and an int code. The reply then travels between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must use the same order:
 * a presence flag for the tickets, then the size and each ticket, then product, description and
 * code. Changing that order on one side only corrupts every field read after the change. equals
 * and hashCode cover all four fields, and null fields count as equal to each other.
 */
package br.com.prisavex.models.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BroadBandGptResponse implements Parcelable {

   /**
    * Android looks up this public static CREATOR field by name to rebuild instances from a parcel,
    * so the field must keep its name and modifiers.
    */
   public static final Parcelable.Creator<BroadBandGptResponse> CREATOR = new Creator();

   @SerializedName("tickets")
   private final List<Ticket> tickets;
   @SerializedName("product")
   private final String product;
   @SerializedName("description")
   private final String description;
   @SerializedName("code")
   private final int code;

   public BroadBandGptResponse(List<Ticket> tickets, String product, String description, int code) {
      this.tickets = tickets;
      this.product = product;
      this.description = description;
      this.code = code;
   }

   public final List<Ticket> getTickets() {

      return tickets;
   }

   public final String getDescription() {

      return description;
   }

   public final int getCode() {

      return code;
   }

   /**
    * Returns 0 because none of the fields is a file descriptor or another special parcel object.
    */
   public int describeContents() {

      return 0;
   }

   public String toString() {

      return "BroadBandGptResponse(tickets=" + tickets + ", product=" + product + ", description=" + description + ", code=" + code + ")";
   }

   public int hashCode() {

      // Combines the fields with the usual 31 multiplier, and a null field adds 0; all fields null
      // with code 5 gives ((0*31+0)*31+0)*31+5 = 5.
      return (((tickets == null ? 0 : tickets.hashCode()) * 31 + (product == null ? 0 : product.hashCode())) * 31 + (description == null ? 0 : description.hashCode())) * 31 + Integer.hashCode(code);
   }

   public boolean equals(Object object) {

      if (this == object) {
         return true;
      }
      if (!(object instanceof BroadBandGptResponse)) {
         return false;
      }

      BroadBandGptResponse response = (BroadBandGptResponse) object;

      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
      // must match element by element in order.
      if (!Intrinsics.areEqual(tickets, response.tickets)) {
         return false;
      }
      if (!Intrinsics.areEqual((Object) product, (Object) response.product)) {
         return false;
      }
      if (!Intrinsics.areEqual((Object) description, (Object) response.description)) {
         return false;
      }

      return code == response.code;
   }

   public void writeToParcel(Parcel parcel, int flags) {

      // Throws at once if parcel is null, before anything is written.
      Intrinsics.checkNotNullParameter(parcel, "");

      List<Ticket> listTickets = tickets;
      // Writing 0 for null, or 1 and then the size, lets the reader tell null from empty; an empty
      // list writes 1 then 0.
      if (listTickets == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(listTickets.size());
         for (Ticket ticket : listTickets) {
            // Each ticket is written inline with no marker of its own, so Ticket.CREATOR must read
            // exactly what Ticket.writeToParcel writes.
            ticket.writeToParcel(parcel, flags);
         }
      }

      parcel.writeString(product);
      parcel.writeString(description);
      parcel.writeInt(code);
   }

   public static final class Creator implements Parcelable.Creator<BroadBandGptResponse> {

      public final BroadBandGptResponse createFromParcel(Parcel parcel) {

         Intrinsics.checkNotNullParameter(parcel, "");

         // A leading 0 marks a null ticket list, otherwise the size and the tickets follow.
         ArrayList<Ticket> list;
         if (parcel.readInt() == 0) {
            list = null;
         } else {
            int size = parcel.readInt();
            list = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
               list.add(Ticket.CREATOR.createFromParcel(parcel));
            }
         }

         // Java evaluates the arguments left to right, so the three reads take product,
         // description and code in the order writeToParcel wrote them.
         return new BroadBandGptResponse(list, parcel.readString(), parcel.readString(), parcel.readInt());
      }

      public final BroadBandGptResponse[] newArray(int size) {

         // Returns an array of nulls of the requested size, as the Parcelable contract for arrays
         // expects.
         return new BroadBandGptResponse[size];
      }
   }
}
