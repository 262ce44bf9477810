/*
 * Describes one optional offer on a shelf: id, title, a nested ShelfOptionalDescription, images,
 * logo, price strings, type, grouped products, product ids and offer and free-trial flags, filled
 * by Gson through the SerializedName keys. To move between components it is written to a Parcel
 * field by field and rebuilt by the nested Creator, which must read in exactly the order
 * writeToParcel writes. The nested description and each group product delegate to their own
 * Parcelable code, and nullable nested objects are preceded by a 0/1 presence marker. equals and
 * hashCode both cover all twelve fields, so they stay consistent with each other.
 */
package br.com.prisavex.models.store.postpaid.shelf.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.prisavex.models.store.postpaid.model.ShelfOptionalPostPaidGroupProduct;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shelf Optional PostPaid model
 *
 */
public final class ShelfOptionalPostPaid implements Parcelable {

    @SerializedName("id")
    private final String id;
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final ShelfOptionalDescription description;
    @SerializedName("images")
    private final List<String> images;
    @SerializedName("logo")
    private final String logo;
    @SerializedName("startPrice")
    private final String startPrice;
    @SerializedName("priceDescription")
    private final String priceDescription;
    @SerializedName("type")
    private final String type;
    @SerializedName("products")
    private final List<ShelfOptionalPostPaidGroupProduct> products;
    @SerializedName("productIdList")
    private final List<String> productIdList;
    @SerializedName("isOffer")
    private final boolean isOffer;
    @SerializedName("isFreeTrial")
    private final boolean isFreeTrial;

    /**
     * @param id               Id of the product
     * @param title            Title of the product
     * @param description      Product description
     * @param images           Possible images
     * @param logo             Logo of the product
     * @param startPrice       Start price
     * @param priceDescription Price description of the product
     * @param type             Product type
     * @param products         Products of the group
     * @param productIdList    Product ids
     * @param isOffer          Flag to indicate if it is an offer
     * @param isFreeTrial      Flag to indicate if it is a free trial
     */
    public ShelfOptionalPostPaid(final String id,
                                 final String title,
                                 final ShelfOptionalDescription description,
                                 final List<String> images,
                                 final String logo,
                                 final String startPrice,
                                 final String priceDescription,
                                 final String type,
                                 final List<ShelfOptionalPostPaidGroupProduct> products,
                                 final List<String> productIdList,
                                 final boolean isOffer,
                                 final boolean isFreeTrial) {
        // References are stored as given; the lists are assigned, not copied, so later changes
        // made through the caller's list are visible here.
        this.id = id;
        this.title = title;
        this.description = description;
        this.images = images;
        this.logo = logo;
        this.startPrice = startPrice;
        this.priceDescription = priceDescription;
        this.type = type;
        this.products = products;
        this.productIdList = productIdList;
        this.isOffer = isOffer;
        this.isFreeTrial = isFreeTrial;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ShelfOptionalDescription getDescription() {
        return description;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public List<String> getImages() {
        return images;
    }

    public String getLogo() {
        return logo;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public List<ShelfOptionalPostPaidGroupProduct> getProducts() {
        return products;
    }

    public boolean isOffer() {
        return isOffer;
    }

    public boolean isFreeTrial() {
        return isFreeTrial;
    }

    @Override
    public void writeToParcel(final Parcel parcel,
                              final int flags) {
        // Throws at once when parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");

        // The sequence of writes below is the wire format: Creator.createFromParcel reads the same
        // sequence, so any write added, removed or moved here needs the same change there.
        parcel.writeString(id);
        parcel.writeString(title);

        // Writes 0 alone for null, or 1 followed by the description's own two strings, so the
        // reader can tell a null description from one whose strings are null.
        if (description == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            description.writeToParcel(parcel, flags);
        }

        // writeStringList accepts a null list itself, and createStringArrayList returns null for
        // it on the reading side, so no presence marker is needed.
        parcel.writeStringList(images);
        parcel.writeString(logo);
        parcel.writeString(startPrice);
        parcel.writeString(priceDescription);
        parcel.writeString(type);

        // Products go out as marker 1, then the count, then each group product in list order; two
        // products give 1, 2, product one, product two, while an empty list gives 1, 0 and reads
        // back as an empty list, not null.
        if (products == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(products.size());

            for (final ShelfOptionalPostPaidGroupProduct product : products) {
                // Each element is called directly, so every entry in products must be non-null
                // here.
                product.writeToParcel(parcel, flags);
            }
        }

        parcel.writeStringList(productIdList);
        // Primitive flags cannot be null, so they are written as 1 or 0 with no presence marker.
        parcel.writeInt(isOffer ? 1 : 0);
        parcel.writeInt(isFreeTrial ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShelfOptionalPostPaid> CREATOR = new Creator();

    public static final class Creator
            implements Parcelable.Creator<ShelfOptionalPostPaid> {
                @Override
                public ShelfOptionalPostPaid createFromParcel(final Parcel parcel) {
                    // Throws at once when parcel is null, before anything is read.
                    Intrinsics.checkNotNullParameter(parcel, "");

                    // Reads follow writeToParcel step by step; one read out of step shifts every
                    // later value onto the wrong field.
                    final String id = parcel.readString();
                    final String title = parcel.readString();
                    // Marker 0 means null; otherwise the next two strings belong to the
                    // description and are consumed by its Creator.
                    final ShelfOptionalDescription description =
                            parcel.readInt() == 0
                                    ? null
                                    : ShelfOptionalDescription.CREATOR.createFromParcel(parcel);
                    final List<String> images = parcel.createStringArrayList();
                    final String logo = parcel.readString();
                    final String startPrice = parcel.readString();
                    final String priceDescription = parcel.readString();
                    final String type = parcel.readString();
                    final List<ShelfOptionalPostPaidGroupProduct> products;
                    // Marker first, then the count, matching the two ints writeToParcel emits for
                    // a non-null list.
                    if (parcel.readInt() == 0) {
                        products = null;
                    } else {
                        final int productsCount = parcel.readInt();
                        // Presized to the count read from the parcel.
                        products = new ArrayList<>(productsCount);

                        // Runs exactly productsCount times; a count of 0 yields an empty list, and
                        // each pass consumes one group product's data.
                        for (int position = 0; position != productsCount; ++position) {
                            products.add(
                                    ShelfOptionalPostPaidGroupProduct.CREATOR.createFromParcel(
                                            parcel));
                        }
                    }
                    final List<String> productIdList = parcel.createStringArrayList();
                    // Any nonzero int is read as true, so the 1 written for true round-trips.
                    final boolean isOffer = parcel.readInt() != 0;
                    final boolean isFreeTrial = parcel.readInt() != 0;

                    // Argument order matches the constructor parameters, which differ in position
                    // from nothing else but must stay aligned if either changes.
                    return new ShelfOptionalPostPaid(id,
                            title,
                            description,
                            images,
                            logo,
                            startPrice,
                            priceDescription,
                            type,
                            products,
                            productIdList,
                            isOffer,
                            isFreeTrial);
                }

                @Override
                public ShelfOptionalPostPaid[] newArray(final int size) {
                    // Returns an array of nulls of the requested size for the Parcelable framework
                    // to fill.
                    return new ShelfOptionalPostPaid[size];
                }
    }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            // instanceof also rejects null, so equals(null) returns false.
            if (!(other instanceof ShelfOptionalPostPaid)) {
                return false;
            }

            final ShelfOptionalPostPaid otherShelfOptionalPostPaidGroup =
                    (ShelfOptionalPostPaid) other;

            // areEqual is null-safe: two null ids are equal, and a null against a non-null is not.
            if (!Intrinsics.areEqual(id,
                    otherShelfOptionalPostPaidGroup.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(title,
                    otherShelfOptionalPostPaidGroup.title)) {
                return false;
            }
            // Delegates to ShelfOptionalDescription.equals, which compares both of its strings.
            if (!Intrinsics.areEqual(description,
                    otherShelfOptionalPostPaidGroup.description)) {
                return false;
            }
            // List.equals compares element by element in order, so the same images in a different
            // order are not equal.
            if (!Intrinsics.areEqual(images,
                    otherShelfOptionalPostPaidGroup.images)) {
                return false;
            }
            if (!Intrinsics.areEqual(logo,
                    otherShelfOptionalPostPaidGroup.logo)) {
                return false;
            }
            if (!Intrinsics.areEqual(startPrice,
                    otherShelfOptionalPostPaidGroup.startPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(priceDescription,
                    otherShelfOptionalPostPaidGroup.priceDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(type,
                    otherShelfOptionalPostPaidGroup.type)) {
                return false;
            }
            // Compared with List.equals, which relies on the group product's own equals for each
            // element.
            if (!Intrinsics.areEqual(products,
                    otherShelfOptionalPostPaidGroup.products)) {
                return false;
            }
            if (!Intrinsics.areEqual(productIdList,
                    otherShelfOptionalPostPaidGroup.productIdList)) {
                return false;
            }
            // Primitive flags are compared directly with !=.
            if (isOffer != otherShelfOptionalPostPaidGroup.isOffer) {
                return false;
            }

            if (isFreeTrial != otherShelfOptionalPostPaidGroup.isFreeTrial) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Starts at 0 and, for each field in turn, multiplies by 31 and adds that field's
            // hash, using 0 for null and 1 or 0 for flags; with every field null or false except
            // isFreeTrial true the result is 1, and with only isOffer true it is 31*1+0 = 31.
            int result = 0;

            result = 31 * result + (id == null ? 0 : id.hashCode());
            result = 31 * result + (title == null ? 0 : title.hashCode());
            // Uses ShelfOptionalDescription.hashCode, which covers the same two strings as its
            // equals, keeping this hash consistent with the equals check on description.
            result = 31 * result + (description == null ? 0 : description.hashCode());
            result = 31 * result + (images == null ? 0 : images.hashCode());
            result = 31 * result + (logo == null ? 0 : logo.hashCode());
            result = 31 * result + (startPrice == null ? 0 : startPrice.hashCode());
            result = 31 * result + (priceDescription == null ? 0 : priceDescription.hashCode());
            result = 31 * result + (type == null ? 0 : type.hashCode());
            result = 31 * result + (products == null ? 0 : products.hashCode());
            result = 31 * result + (productIdList == null ? 0 : productIdList.hashCode());
            result = 31 * result + (isOffer ? 1 : 0);
            result = 31 * result + (isFreeTrial ? 1 : 0);

            return result;
        }

        @Override
        public String toString() {
            final StringBuilder result = new StringBuilder();

            // Nested values use their own toString: the description prints as
            // ShelfOptionalDescription(short=..., long=...), lists print as [a, b], and null
            // fields print as null.
            result.append("ShelfOptionalPostPaid(id=")
                    .append(this.id)
                    .append(", title=")
                    .append(this.title)
                    .append(", description=")
                    .append(this.description)
                    .append(", images=")
                    .append(this.images)
                    .append(", logo=")
                    .append(this.logo)
                    .append(", startPrice=")
                    .append(this.startPrice)
                    .append(", priceDescription=")
                    .append(this.priceDescription)
                    .append(", type=")
                    .append(this.type)
                    .append(", products=")
                    .append(this.products)
                    .append(", productIdList=")
                    .append(this.productIdList)
                    .append(", isOffer=")
                    .append(this.isOffer)
                    .append(", isFreeTrial=")
                    .append(this.isFreeTrial)
                    .append(')');

            return result.toString();
        }
}
