/*
 * Gson model of a postal address that accepts two JSON spellings for most fields: the annotation's
 * value key, which is used when writing, and an English alternate, which is also accepted when
 * reading. Only street, number, complement, neighbourhood and referencePoint have setters, so only
 * they can be changed after parsing. equals checks all eleven fields null-tolerantly, while
 * hashCode needs state, city, country and referencePoint to be non-null.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddressLocation implements Serializable {

    /**
     * Gson fills this field from either "Logradouro" or "publicPlace", but serializing writes only
     * "Logradouro"; every other field that lists an alternate follows the same pattern.
     */
    @SerializedName(alternate = {"publicPlace"}, value = "Logradouro")
    private String street;
    @SerializedName(alternate = {"addressType"}, value = "TipoLogradouro")
    private String streetType;
    @SerializedName(alternate = {"number"}, value = "Numero")
    private String number;
    @SerializedName(alternate = {"complement"}, value = "Complemento")
    private String complement;
    @SerializedName(alternate = {"zipCode"}, value = "CEP")
    private String zipCode;
    @SerializedName(alternate = {"neighborhood"}, value = "Bairro")
    private String neighbourhood;
    @SerializedName(alternate = {"state"}, value = "Estado")
    private String state;
    /**
     * buildingType and country have one key each, so input must use exactly these names.
     */
    @SerializedName("buildingType")
    private String buildingType;
    @SerializedName(alternate = {"city"}, value = "Cidade")
    private String city;
    @SerializedName("country")
    private String country;
    /**
     * referencePoint is read only from "PontoReferencia", and no English alternate is accepted.
     */
    @SerializedName("PontoReferencia")
    private String referencePoint;

    public final void setStreet(String street) { this.street = street; }
    public final String getStreet() { return this.street; }
    public final String getStreetType() { return streetType; }
    public final String getNumber() { return number; }
    public final void setNumber(String number) { this.number = number; }
    public final String getComplement() { return complement; }
    public final void setComplement(String complement) { this.complement = complement; }
    public final String getZipCode() { return zipCode; }
    public final String getNeighbourhood() { return neighbourhood; }
    public final void setNeighbourhood(String neighbourhood) { this.neighbourhood = neighbourhood; }
    public final String getState() { return state; }
    public final String getCity() { return city; }
    /**
     * Unlike the other setters, this one rejects null through Kotlin's parameter check, which
     * throws before the field changes, so this setter can never leave referencePoint null.
     */
    public final void setReferencePoint(String referencePoint){ Intrinsics.checkNotNullParameter(referencePoint, ""); this.referencePoint = referencePoint; }

    public boolean equals(Object other){
        if (this == other) return true;
        if (!(other instanceof AddressLocation)) return false;

        AddressLocation otherLocation = (AddressLocation) other;
        if (!Intrinsics.areEqual(street, otherLocation.street)) return false;
        if (!Intrinsics.areEqual(streetType, otherLocation.streetType)) return false;
        if (!Intrinsics.areEqual(number, otherLocation.number)) return false;
        if (!Intrinsics.areEqual(complement, otherLocation.complement)) return false;
        if (!Intrinsics.areEqual(zipCode, otherLocation.zipCode)) return false;
        if (!Intrinsics.areEqual(neighbourhood, otherLocation.neighbourhood)) return false;
        if (!Intrinsics.areEqual(state, otherLocation.state)) return false;
        if (!Intrinsics.areEqual(buildingType, otherLocation.buildingType)) return false;
        if (!Intrinsics.areEqual(city, otherLocation.city)) return false;
        if (!Intrinsics.areEqual(country, otherLocation.country)) return false;
        return Intrinsics.areEqual(referencePoint, otherLocation.referencePoint);
    }

    public int hashCode(){
        // A null street, streetType, number, complement, zipCode, neighbourhood or buildingType
        // each contributes 0; for example, a location with only state, city, country and
        // referencePoint set hashes from those four.
        int result = street == null ? 0 : street.hashCode();
        result = 31 * result + (streetType == null ? 0 : streetType.hashCode());
        result = 31 * result + (number == null ? 0 : number.hashCode());
        result = 31 * result + (complement == null ? 0 : complement.hashCode());
        result = 31 * result + (zipCode == null ? 0 : zipCode.hashCode());
        result = 31 * result + (neighbourhood == null ? 0 : neighbourhood.hashCode());
        // state, city, country and referencePoint are dereferenced without a null check, so
        // hashing a parsed location that lacks any of them throws NullPointerException.
        result = 31 * result + state.hashCode();
        result = 31 * result + (buildingType == null ? 0 : buildingType.hashCode());
        result = 31 * result + city.hashCode();
        result = 31 * result + country.hashCode();
        result = 31 * result + referencePoint.hashCode();
        return result;
    }

    public String toString(){
        return "AddressLocation(street=" + street + ", streetType=" + streetType + ", number=" + number + ", complement=" + complement + ", zipCode=" + zipCode + ", neighbourhood=" + neighbourhood + ", state=" + state + ", buildingType=" + buildingType + ", city=" + city + ", country=" + country + ", referencePoint=" + referencePoint + ")";
    }
}
