/*
 * Gson model of a customer's contact data: an email and a list of phones.
 */
package br.com.prisavex.models.app.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserContactData implements Serializable {

    @SerializedName("email")
    String email;

    /**
     * Filled from the JSON key "phone"; it is null when the key is absent.
     */
    @SerializedName("phone")
    List<UserContactDataPhones> phones;

}
