/*
 * Holds a contact's email and phone list, and picks a phone by its type label: "Residencial" for
 * the residential phone and "Celular" for the cell phone.
 */
package br.com.prisavex.selfcare.deprecated.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Contact implements Serializable {

    @SerializedName("email")
    String email;

    @SerializedName("phone")
    List<Phone> phones;

    public Contact(String email, List<Phone> phones) {
        this.email = email;
        this.phones = phones;
    }

    public String getEmail() {
        return email;
    }

    public Phone getResidentialPhone() {
        return findPhoneByType("Residencial");

    }

    public Phone getCellPhone() {
        return findPhoneByType("Celular");
    }

    // Returns the last phone of the given type, or null when there is none.
    @Nullable
    private Phone findPhoneByType(final String type) {
        Phone result = null;

        // The loop has no break, so each later match replaces the earlier one. phones must be
        // non-null, and a phone with a null type never matches because equals is called on the
        // label.
        for (final Phone phone : phones) {
            if (type.equals(phone.getType()))
                result = phone;
        }
        return result;
    }

}
