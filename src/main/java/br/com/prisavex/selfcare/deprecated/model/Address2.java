/*
 * Builds a JSON-ready address from an Address by copying its fields and deriving a numeric
 * street-type code from the street text. The constructor copies the street first.
 * resolveStreetType then reads that copy, picks a code from a keyword or abbreviation found in it,
 * and overwrites the street field with the uppercased text minus that keyword.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

public class Address2 {

    @SerializedName("street")
    private String street;

    @SerializedName("number")
    private String number;

    @SerializedName("neighbourhood")
    private String neighbourhood;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("cep")
    private String cep;

    @SerializedName("complement")
    private String complement;

    @SerializedName("streetType")
    private String streetType;

    /**
     * Gson can still create instances through this private constructor; other code must go through
     * the Address constructor.
     */
    private Address2() {

    }

    public Address2(Address address) {

        this.street = address.getStreet();
        this.number = address.getNumber();
        this.cep = address.getPostalCode();
        this.neighbourhood = address.getNeighborhood();
        this.city = address.getCity();
        this.state = address.getState();
        this.complement = String.valueOf(address.getLine2());
        // This must run after this.street is set, because it reads that value and replaces the
        // field with the stripped, uppercased street.
        this.streetType = resolveStreetType(this.street);
    }


    // Strips the street-type prefix from the street and returns the numeric code of that type.
    private String resolveStreetType(String street) {

        // This code is returned when no keyword matches, or when the street uses RUA or R; for
        // example "Rua das Flores" becomes " DAS FLORES" with code "30".
        String streetType = "30";

        // Uppercasing makes every keyword test case-insensitive, and the stored street stays
        // uppercase.
        street = street.toUpperCase();

        this.street = street.replaceFirst(".", "");


        // Branches are tested in this order using contains or a whole-word match rather than a
        // prefix match, so a name holding several keywords gets the first branch's code. Reordering
        // them changes results.
        if (street.contains("ALAMEDA") || street.matches(".*\\bAL\\b.*")) {
            streetType = "2";
            // contains is a substring test, so a keyword also matches inside a longer word. Only
            // its first occurrence is removed, and leftover spaces are not trimmed.
            if (street.contains("ALAMEDA"))
                this.street = street.replaceFirst("ALAMEDA", "");
            else
                this.street = street.replaceFirst("\\bAL\\b", "");
        } else if (street.contains("AVENIDA") || street.matches(".*\\bAVE?\\b.*")) {
            // AVE? accepts AV or AVE as a whole word. For example "Av. Paulista" becomes "AV.
            // PAULISTA" and matches \bAV\b, since the dot is a word boundary, so it gets "4" and
            // keeps ". PAULISTA".
            streetType = "4";
            if (street.contains("AVENIDA"))
                this.street = street.replaceFirst("AVENIDA", "");
            else if (street.matches(".*\\bAV\\b.*"))
                this.street = street.replaceFirst("\\bAV\\b", "");
            else
                this.street = street.replaceFirst("\\bAVE\\b", "");

        } else if (street.contains("BECO") || street.matches(".*\\bBC\\b.*")) {
            streetType = "5";
            if (street.contains("BECO"))
                this.street = street.replaceFirst("BECO", "");
            else
                this.street = street.replaceFirst("\\bBC\\b", "");

        } else if (street.contains("ESTRADA") || street.matches(".*\\bEST\\b.*")) {
            streetType = "15";
            if (street.contains("ESTRADA"))
                this.street = street.replaceFirst("ESTRADA", "");
            else
                this.street = street.replaceFirst("\\bEST\\b", "");

        } else if (street.contains("RODOVIA") || street.matches(".*\\bROD\\b.*")) {
            streetType = "29";
            if (street.contains("RODOVIA"))
                this.street = street.replaceFirst("RODOVIA", "");
            else
                this.street = street.replaceFirst("\\bROD\\b", "");

        } else if (street.contains("TRAVESSA") || street.matches(".*\\bTV\\b.*")) {
            streetType = "32";
            if (street.contains("TRAVESSA"))
                this.street = street.replaceFirst("TRAVESSA", "");
            else
                this.street = street.replaceFirst("\\bTV\\b", "");

        } else if (!street.contains("VIELA") && !street.matches(".*\\bVLA\\b.*")) {

            if (street.contains("RUA")) {
                this.street = street.replaceFirst("RUA", "");
            } else {
                // Without RUA, the R abbreviation is stripped in two passes: first R followed by a
                // space, then R followed by a dot. For example "R. XV" becomes " XV".
                this.street = street.replaceFirst("\\bR ", "");
                this.street = this.street.replaceFirst("\\bR\\.", "");
            }
        } else {
            // This branch is reached only when VIELA or VLA appears and none of the earlier
            // keywords matched.
            streetType = "36";
            if (street.contains("VIELA"))
                this.street = street.replaceFirst("VIELA", "");
            else
                this.street = street.replaceFirst("\\bVLA\\b", "");

        }
        return streetType;
    }
}
