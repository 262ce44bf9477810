/*
 * Reply from the authorization step. flow names the stage the server reports, and the reply also
 * carries a token, its expiry, a message and customer data. Gson fills the fields and reads the
 * expiry through UtcDateTypeAdapter.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import x.ApiCustomer;
import br.com.prisavex.selfcare.deprecated.helper.UtcDateTypeAdapter;

public final class ApiAuthorizationResponse implements Serializable {

    /**
     * Gson maps the JSON string to the FLOW constant with exactly the same name.
     */
    @SerializedName("flow")
    private FLOW flow;
    @SerializedName("token")
    private final String token;
    @SerializedName("message")
    private final String message;
    @JsonAdapter(UtcDateTypeAdapter.class)
    @SerializedName("tokenExpiration")
    private final Date tokenExpiration;
    @SerializedName("customer")
    private ApiCustomer customer;

    public enum FLOW {
        CPF_NOT_FOUND, ID_POS, INVALID_TOKEN, BLACK_LIST, AUTHORIZED_FIRST_ACCESS, TOKEN_RESEND, CUSTOMER_INFO_OK, TOKEN_SENT_FIRST_ACCESS, PROFILE, REGISTER_DEVICE, EXPIRED_TOKEN
    }

    /**
     * When Gson builds the object with this constructor, keys absent from the JSON keep these
     * defaults: an empty token and message, and an expiry set to the construction time. flow and
     * customer stay null.
     */
    public ApiAuthorizationResponse() {
        this.token = "";
        this.message = "";
        this.tokenExpiration = new Date();
    }

    public final FLOW getFlow() {
        return this.flow;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Date getTokenExpiration() {
        return this.tokenExpiration;
    }

    public final ApiCustomer getCustomer() {
        return this.customer;
    }
}
