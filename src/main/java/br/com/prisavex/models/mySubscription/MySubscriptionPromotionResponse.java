/*
 * Represents a promotion as parsed from JSON: a name, an id, a logo and a nested Modal that holds
 * the title, description, success message and date text. Modal is a plain holder with getters and
 * two constructors, and it defines no equals or hashCode of its own. The outer class gives value
 * equality over its four fields.
 */
package br.com.prisavex.models.mySubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class MySubscriptionPromotionResponse implements Serializable {

    /**
     * name has no getter, so in this class it is read only by equals, hashCode and toString.
     */
    @SerializedName("name") private String name;
    @SerializedName("id") private String id;
    @SerializedName("logo") private String logo;
    @SerializedName("modal") private Modal modal;

    public final String getId() {return id;}

    public final String getLogo() {return logo;}

    public final Modal getModal(){
        return modal;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o){return true;}
        if(!(o instanceof MySubscriptionPromotionResponse)){return false;}
        MySubscriptionPromotionResponse response = (MySubscriptionPromotionResponse)o;
        if(!Objects.equals(name, response.name)){return false;}
        if(!Objects.equals(id, response.id)){return false;}
        if(!Objects.equals(logo, response.logo)){return false;}
        // Modal does not override equals, so this check passes only when both objects hold the
        // same Modal instance or both hold null.
        if(!Objects.equals(modal, response.modal)){return false;}
        return true;
    }

    /**
     * NullableProblems only silences an IDE inspection about nullability annotations and has no
     * effect at runtime.
     */
    @SuppressWarnings("NullableProblems")
    @Override
    public int hashCode() {
            // Any field may be null here, and modal's hash is its identity hash.
            int result = Objects.hashCode(name);
            result = 31 * result + Objects.hashCode(id);
            result = 31 * result + Objects.hashCode(logo);
            result = 31 * result + Objects.hashCode(modal);
            return result;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public String toString() {
        return "MySubscriptionPromotionResponse(" +
                "name=" + name + ", " +
                "id=" + id + ", " +
                "logo=" + logo + ", " +
                "modal=" + modal +")";
    }

    @SuppressWarnings({"CanBeFinal", "NullableProblems"})
    public static final class Modal implements Serializable {
        @SerializedName("title") private String title;
        @SerializedName("description") private String description;
        @SerializedName("successMessage") private String successMessage;
        @SerializedName("dateDescription") private String dateDescription;

        // Starts every text at the empty string, so when Gson builds the object through this
        // no-arg constructor, keys missing from the JSON leave "" rather than null.
        public Modal(){
            this("", "", "", "");
        }

        // Stores the four arguments as given, and null arguments are not replaced with "".
        public Modal(String title, String description, String successMessage, String dateDescription){
            this.title = title;
            this.description = description;
            this.successMessage = successMessage;
            this.dateDescription = dateDescription;
        }

        public final String getTitle() {
            return title;
        }

        public final String getDescription() {
            return description;
        }

        public final String getSuccessMessage() {
            return successMessage;
        }

        public final String getDateDescription() {
            return dateDescription;
        }
    }
}
