/*
 * Gson-mapped entry reading "Cartao" untyped and "Bandeira" as an int; only the first has a
 * getter.
 */
package br.com.prisavex.selfcare.util.skytef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangeMopModel implements Serializable {

    /**
     * As an Object field, Gson fills it with a map, list, string or number, matching the JSON.
     */
    @Expose
    @SerializedName("Cartao")
    private Object cartao;

    @Expose
    @SerializedName("Bandeira")
    private int bandeira;

    public Object getCartao() {
        return cartao;
    }
}
