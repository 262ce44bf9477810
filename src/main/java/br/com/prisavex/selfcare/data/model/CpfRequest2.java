/*
 * Request body carrying a single "cpf" value, set through the constructor.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CpfRequest2 {

    @Expose
    @SerializedName("cpf")
    private String cpf;

    public CpfRequest2(String cpf) {
        this.cpf = cpf;
    }

    /**
     * Leaves cpf null, and Gson omits null fields by default.
     */
    public CpfRequest2() {
    }

}
