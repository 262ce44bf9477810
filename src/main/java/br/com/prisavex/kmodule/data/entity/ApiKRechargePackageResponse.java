/*
 * Gson-mapped holder for a recharge package: @SerializedName binds each field to a JSON key, nome
 * and id are public, and the other fields are private with no accessors in this class.
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiKRechargePackageResponse implements Serializable {

    //region VARIABLES FOR POJO
    @SerializedName("Nome")
    public String nome;
    @SerializedName("QuantidadeDiasRecarga")
    private String quantidadeDiasRecarga;
    @SerializedName("Preco")
    private String preco;
    @SerializedName("IdNOHS")
    private String idNOHS;
    @SerializedName("Id")
    public String id;
    @SerializedName("Descricao")
    private String descricao;
    @SerializedName("URLImagem")
    private String uRLImagem;
    @SerializedName("CssClass")
    private String cssClass;


    //endregion

}
