/*
 * Declares the Retrofit endpoints of the self-care HTTP API, which ApiSkyClient turns into a
 * working implementation through retrofit.create and calls asynchronously. Every method returns an
 * unexecuted Call and sends the caller's token as the access_token query parameter. All but the
 * bank list substitute a signature or invoice id for {id} in the relative path. Request and
 * response bodies go to and from JSON through the Gson converter the client installs, and the
 * Call<Void> methods discard any response body.
 */
package br.com.prisavex.selfcare.deprecated.api;

import br.com.prisavex.selfcare.deprecated.model2.NewDayRequest;
import br.com.prisavex.selfcare.deprecated.model.Address2;
import br.com.prisavex.selfcare.deprecated.model.BankAccount;
import br.com.prisavex.selfcare.deprecated.model.Contact;
import br.com.prisavex.selfcare.deprecated.model.Customer;
import br.com.prisavex.selfcare.deprecated.model.DateInfo;
import br.com.prisavex.selfcare.deprecated.model.Equipment;
import br.com.prisavex.selfcare.deprecated.model.NamedEntity;
import br.com.prisavex.selfcare.deprecated.model.PaymentDateChangeResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiSky {

    /**
     * The Customer argument becomes the JSON request body, while the invoice id goes into the
     * path.
     */
    @POST("Invoice/{id}/send-email")
    Call<Void> sendInvoiceByEmail(@Path("id") final String idFatura, @Body Customer email, @Query("access_token") final String accesToken);

    @POST("Signature/{id}/alter-payment-date")
    Call<PaymentDateChangeResult> alterPaymentDate(@Path("id") final String signatureId, @Body NewDayRequest newDayRequest, @Query("access_token") final String accesToken);

    /**
     * Unlike alterPaymentDate, this POST carries no body, only the path id and the token.
     */
    @POST("Signature/{id}/validate-alter-payment-date")
    Call<PaymentDateChangeResult> validateAlterPaymentDate(@Path("id") final String signatureId, @Query("access_token") final String accesToken);

    @GET("Signature/{id}/get-payment-date")
    Call<DateInfo> getPaymentDate(@Path("id") final String signatureId, @Query("access_token") final String accesToken);

    @POST("Signature/{id}/change-mop-debit")
    Call<Void> changeMopDebit(@Path("id") final String signatureId, @Body BankAccount bankAccount, @Query("access_token") final String accesToken);

    /**
     * This is the only endpoint not scoped to an id, so it needs nothing but the token.
     */
    @GET("Bank")
    Call<List<NamedEntity>> getListOfBanks(@Query("access_token") final String accesToken);

    @GET("Signature/{id}/get-contact-data")
    Call<Contact> getUserContactData(@Path("id") final String signatureId, @Query("access_token") final String accesToken);

    @POST("Signature/{id}/update-contact-data")
    Call<Void> updateContactData(@Path("id") final String signatureId, @Body Contact contact, @Query("access_token") final String accesToken);

    @POST("Signature/{id}/update-charge-address")
    Call<Void> updateChargeAddress(@Path("id") final String signatureId, @Body Address2 address, @Query("access_token") final String accesToken);

    @GET("Signature/{id}/equipments")
    Call<List<Equipment>> getEquipments(@Path("id") final String signatureId, @Query("access_token") final String accesToken);
}
