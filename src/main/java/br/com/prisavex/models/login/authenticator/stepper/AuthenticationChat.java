/*
 * Carries six strings under the JSON keys named in each @SerializedName. With no constructor or
 * accessors, its private fields are reached only through reflection, as Gson does.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class AuthenticationChat implements Serializable {
    @SerializedName("customernr")
    private String customernr;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("email")
    private String email;
    @SerializedName("assunto")
    private String assunto;
    @SerializedName("idd")
    private String idd;
    @SerializedName("nome_usuario")
    private String nome_usuario;
}
