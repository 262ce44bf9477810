/*
 * Wraps the ApiSky endpoints in fire-and-forget methods whose results come back only as EventBus
 * events, never as return values. getInstance hands out a shared client built by configure, which
 * wires an OkHttp client with body logging and long timeouts into Retrofit. Most methods read the
 * access token, and sometimes the selected signature id, from a SessionStorage built over the
 * stored context, so getInstance must have been given a context first. The contact and address
 * methods take the id and token from the caller instead. Each callback maps success, 401, other
 * HTTP errors and transport failures onto method-specific event or holder objects that screens
 * subscribe to.
 */
package br.com.prisavex.selfcare.deprecated.api;

import android.content.Context;
import android.widget.Toast;

import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.deprecated.model2.NewDayRequest;
import br.com.prisavex.selfcare.deprecated.holder.AddressHolder;
import br.com.prisavex.selfcare.deprecated.event.BankListFailedEvent;
import br.com.prisavex.selfcare.deprecated.event.ContactDataFailedEvent;
import br.com.prisavex.selfcare.deprecated.event.ContactDataUpdateFailedEvent;
import br.com.prisavex.selfcare.deprecated.event.ContactDataUpdatedEvent;
import br.com.prisavex.selfcare.deprecated.holder.CountHolder;
import br.com.prisavex.selfcare.deprecated.holder.DetailsHolder;
import br.com.prisavex.selfcare.deprecated.event.EquipmentsFailedEvent;
import br.com.prisavex.selfcare.deprecated.holder.IntHolder;
import br.com.prisavex.selfcare.deprecated.holder.IntValueHolder;
import br.com.prisavex.selfcare.deprecated.event.InvoiceEmailSentEvent;
import br.com.prisavex.selfcare.deprecated.holder.ItemHolder;
import br.com.prisavex.selfcare.deprecated.holder.ItemListHolder;
import br.com.prisavex.selfcare.deprecated.holder.ItemWrapper;
import br.com.prisavex.selfcare.deprecated.event.MopDebitChangeFailedEvent;
import br.com.prisavex.selfcare.deprecated.event.MopDebitChangedEvent;
import br.com.prisavex.selfcare.deprecated.holder.NameList;
import br.com.prisavex.selfcare.deprecated.holder.TextSetter;
import br.com.prisavex.selfcare.deprecated.holder.TitleHolder;
import br.com.prisavex.selfcare.deprecated.model.Address;
import br.com.prisavex.selfcare.deprecated.model.Address2;
import br.com.prisavex.selfcare.deprecated.model.BankAccount;
import br.com.prisavex.selfcare.deprecated.model.Contact;
import br.com.prisavex.selfcare.deprecated.model.Customer;
import br.com.prisavex.selfcare.deprecated.model.DateInfo;
import br.com.prisavex.selfcare.deprecated.model.Equipment;
import br.com.prisavex.selfcare.deprecated.model.NamedEntity;
import br.com.prisavex.selfcare.deprecated.model.PaymentDateChangeResult;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.event.UnauthorizedEvent;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.UserSession;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiSkyClient {

    /**
     * Retrofit implementation of ApiSky, replaced each time configure runs.
     */
    private ApiSky apiSky;
    /**
     * Used for session-storage lookups and toasts. Callbacks read this field when they run, so
     * they use whichever context getInstance stored last.
     */
    private Context context;

    /**
     * Shared instance, read and replaced only inside the synchronized getInstance.
     */
    private static ApiSkyClient instance = null;

    /**
     * Profile handed to configure; getInstance builds a fresh client whenever this is null.
     */
    private UserSession userSession;

    private Retrofit retrofit;

    private ApiSkyClient() {
        configure(null);
    }

    /**
     * Stores the profile and then rebuilds the OkHttp client, the Retrofit instance and apiSky
     * from scratch.
     */
    private void configure(final UserSession profile) {
        this.userSession = profile;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(ApiSkyClient::logMessage);
        // BODY level logs headers and full bodies of every request and response, which is why
        // logMessage masks the token.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Connect, read and write each allow 120 seconds, so a stalled server can leave a call
        // pending for up to two minutes per phase before onFailure fires.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        // The base URL is the selfcare.api.url system property, or the local default when it is
        // unset, with api/ appended directly. The property must therefore end in a slash: a value
        // ending in v1/ gives v1/api/, while one ending in v1 gives v1api/. Endpoint paths such as
        // Signature/{id}/equipments resolve beneath that prefix.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "api/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.create()))
                .build();

        apiSky = retrofit.create((ApiSky.class));
    }


    /**
     * Logging sink for the interceptor. The pattern masks the token value up to the next ampersand
     * or whitespace, so ?x=1&access_token=abc&y=2 is logged as ?x=1&access_token=***&y=2.
     */
    private static void logMessage(final String message) {
        // access tokens travel in the query string; keep them out of the log
        f.a.AppLog.a(message.replaceAll("access_token=[^&\\s]*", "access_token=***"), new Object[0]);
    }

    /**
     * Returns the shared client, creating a new one when none exists or it holds no session. The
     * context is replaced on every call and must be set before any method that builds
     * SessionStorage.
     */
    public static synchronized ApiSkyClient getInstance(Context context) {
        if (instance == null || instance.userSession == null) {
            instance = new ApiSkyClient();
        }
        instance.context = context;
        return instance;
    }

    /**
     * Asks the server to move the payment day of signature id to dateOfMonth. Success posts
     * TitleHolder with the HTTP status message rather than the body; an error status posts
     * ItemHolder with the parsed ErrorResponse.
     */
    public void alterPaymentDate(final String id, final int dateOfMonth) {

        final SessionSettings sessionStorage = new SessionStorage ( new SharedPreferencesStore( context ) );

        // getCurrentProfile is dereferenced directly, so a stored profile must exist before this
        // is called.
        Call<PaymentDateChangeResult> call = apiSky.alterPaymentDate(id, new NewDayRequest(dateOfMonth), sessionStorage.getCurrentProfile().getAccessToken() );
        call.enqueue(new Callback<PaymentDateChangeResult>() {
            @Override
            public void onResponse(final Call<PaymentDateChangeResult> call, final Response<PaymentDateChangeResult> response) {
                // Reading or parsing the error body can throw. Any exception falls back to an
                // ItemHolder with an empty ErrorResponse, so subscribers always receive an
                // ItemHolder when the change does not succeed.
                try {
                    if (response.isSuccessful()) {
                        EventBus.getDefault().post(new TitleHolder(response.message()));
                    } else {
                        final ErrorResponse errorResponse = GsonProvider.create().fromJson(response.errorBody().string(), ErrorResponse.class);
                        EventBus.getDefault().post(new ItemHolder(errorResponse));
                    }
                } catch (Exception e) {
                    EventBus.getDefault().post(new ItemHolder (new ErrorResponse()));
                }
            }

            @Override
            public void onFailure(final Call<PaymentDateChangeResult> call, final Throwable t) {
                ErrorResponse errorResponse = new ErrorResponse();

                // Only an HttpException carries a response whose error body can be parsed. For
                // other throwables, or if parsing throws, the blank ErrorResponse created above is
                // posted.
                if (t instanceof HttpException) {
                    try {
                        HttpException error = (HttpException) t;
                        String errorBody = error.response().errorBody().string();
                        errorResponse = GsonProvider.create().fromJson(errorBody, ErrorResponse.class);
                    } catch (Throwable ignored) {
                    }
                }

                EventBus.getDefault().post(new ItemHolder(errorResponse));
            }
        });
    }

    /**
     * Fetches the payment day and posts CountHolder with the body's date on success. An error
     * status posts ItemWrapper, whereas a thrown exception or a transport failure posts
     * ItemHolder, so screens must listen for both types.
     */
    public void getPaymentDate(final String id) {

        final SessionSettings sessionStorage = new SessionStorage ( new SharedPreferencesStore( context ) );

        Call<DateInfo> call = apiSky.getPaymentDate(id,
                sessionStorage.getCurrentProfile().getAccessToken() );
        call.enqueue(new Callback<DateInfo>() {
            @Override
            public void onResponse(final Call<DateInfo> call, final Response<DateInfo> response) {
                try {
                    if (response.isSuccessful()) {
                        // A successful response with no body makes getDate throw, and the catch
                        // turns that into an ItemHolder.
                        EventBus.getDefault().post(new CountHolder(response.body().getDate()));
                    } else {
                        final ErrorResponse errorResponse = GsonProvider.create().fromJson(response.errorBody().string(), ErrorResponse.class);
                        EventBus.getDefault().post(new ItemWrapper(errorResponse));
                    }
                } catch (Exception e) {
                    EventBus.getDefault().post(new ItemHolder (new ErrorResponse()));
                }
            }

            @Override
            public void onFailure(final Call<DateInfo> call, final Throwable t) {
                EventBus.getDefault().post(new ItemHolder(new ErrorResponse()));
            }
        });
    }

    /**
     * Checks whether the payment date may be changed. Success posts TextSetter with the HTTP
     * status message, and any failure posts an ItemHolder, as in alterPaymentDate.
     */
    public void validateAlterPaymentDate(final String id) {

        final SessionSettings sessionStorage = new SessionStorage ( new SharedPreferencesStore( context ) );

        Call<PaymentDateChangeResult> call = apiSky.validateAlterPaymentDate(id,
                sessionStorage.getCurrentProfile().getAccessToken() );
        call.enqueue(new Callback<PaymentDateChangeResult>() {
            @Override
            public void onResponse(final Call<PaymentDateChangeResult> call, final Response<PaymentDateChangeResult> response) {
                try {
                    if (response.isSuccessful()) {
                        EventBus.getDefault().post(new TextSetter(response.message()));
                    } else {
                        final ErrorResponse errorResponse = GsonProvider.create().fromJson(response.errorBody().string(), ErrorResponse.class);
                        EventBus.getDefault().post(new ItemHolder(errorResponse));
                    }
                } catch (Exception e) {
                    EventBus.getDefault().post(new ItemHolder (new ErrorResponse()));
                }
            }

            @Override
            public void onFailure(final Call<PaymentDateChangeResult> call, final Throwable t) {
                EventBus.getDefault().post(new ItemHolder(new ErrorResponse()));
            }
        });
    }

    /**
     * Requests the invoice email. Results go both to the event bus and to a toast shown with the
     * stored context.
     */
    public void sendInvoiceByEmail(Customer email, String idFatura) {

        final SessionSettings sessionStorage = new SessionStorage ( new SharedPreferencesStore( context ) );

        Call<Void> call = apiSky.sendInvoiceByEmail(idFatura, email, sessionStorage.getCurrentProfile().getAccessToken() );
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(final Call<Void> call, final Response<Void> response) {
                // A 401 and any other error status take the same path: an IntValueHolder with the
                // status code plus the retry toast, so a 500 posts IntValueHolder(500).
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new InvoiceEmailSentEvent());
                    Toast.makeText(context, "Email enviado", Toast.LENGTH_LONG).show();
                } else if (response.code() == 401) {
                    EventBus.getDefault().post(new IntValueHolder (response.code()));
                    Toast.makeText(context, "Falha no envio do email, tente novamente", Toast.LENGTH_LONG).show();
                } else {
                    EventBus.getDefault().post(new IntValueHolder (response.code()));
                    Toast.makeText(context, "Falha no envio do email, tente novamente", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t) {
                // Transport failures show no toast. The holder carries the HTTP code when one is
                // available and 0 otherwise, so subscribers can tell a missing response from an
                // error status.
                if (t instanceof HttpException) {
                    HttpException error = (HttpException) t;
                    EventBus.getDefault().post(new IntValueHolder ( error.code() ) );
                } else {
                    EventBus.getDefault().post(new IntValueHolder ( 0 ) );
                }
            }
        });
    }

    /**
     * Switches the payment method to the given bank account for the profile's selected signature,
     * which must be set. Success posts MopDebitChangedEvent and 401 posts UnauthorizedEvent; other
     * statuses and transport errors post MopDebitChangeFailedEvent.
     */
    public void changeMopDebit(BankAccount bankAccount) {

        final SessionSettings sessionStorage = new SessionStorage ( new SharedPreferencesStore( context ) );

        Call<Void> call = apiSky.changeMopDebit(
                sessionStorage.getCurrentProfile().getSelectedSignature().getId(),
                bankAccount,
                sessionStorage.getCurrentProfile().getAccessToken() );

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(final Call<Void> call, final Response<Void> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new MopDebitChangedEvent());
                } else if (response.code() == 401) {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                } else {
                    EventBus.getDefault().post(new MopDebitChangeFailedEvent());
                }
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t) {
                EventBus.getDefault().post(new MopDebitChangeFailedEvent());
            }
        });
    }

    /**
     * Loads the bank list. Success wraps the body in NameList, 401 posts UnauthorizedEvent, and
     * anything else posts BankListFailedEvent.
     */
    public void getListOfBanks() {

        final SessionSettings sessionStorage = new SessionStorage ( new SharedPreferencesStore( context ) );

        Call<List<NamedEntity>> call = apiSky.getListOfBanks(sessionStorage.getCurrentProfile().getAccessToken());

        call.enqueue(new Callback<List<NamedEntity>>() {
            @Override
            public void onResponse(final Call<List<NamedEntity>> call, final Response<List<NamedEntity>> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new NameList(response.body()));
                } else if (response.code() == 401) {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                } else {
                    EventBus.getDefault().post(new BankListFailedEvent());
                }
            }

            @Override
            public void onFailure(final Call<List<NamedEntity>> call, final Throwable t) {
                EventBus.getDefault().post(new BankListFailedEvent());
            }
        });
    }

    /**
     * Takes the id and token from the caller instead of SessionStorage, so it does not depend on
     * the stored context. Success posts DetailsHolder with the Contact body.
     */
    public void getUserContactData(final String id, final String accesToken) {

        Call<Contact> call = apiSky.getUserContactData(id, accesToken);

        call.enqueue(new Callback<Contact>() {
            @Override
            public void onResponse(final Call<Contact> call, final Response<Contact> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new DetailsHolder(response.body()));
                } else if (response.code() == 401) {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                } else {
                    EventBus.getDefault().post(new ContactDataFailedEvent());
                }
            }

            @Override
            public void onFailure(final Call<Contact> call, final Throwable t) {
                EventBus.getDefault().post(new ContactDataFailedEvent());
            }
        });
    }

    /**
     * Success and non-401 failures are posted sticky, so a subscriber that registers after the
     * response still receives the latest outcome; the 401 path is an ordinary post. Sticky events
     * stay on the bus, so later registrations see them again unless they are removed.
     */
    public void updateContactData(final String id, final String accesToken, Contact contact) {

        Call<Void> call = apiSky.updateContactData(id, contact, accesToken);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(final Call<Void> call, final Response<Void> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().postSticky(new ContactDataUpdatedEvent());
                } else if (response.code() == 401) {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                } else {
                    EventBus.getDefault().postSticky(new ContactDataUpdateFailedEvent());
                }
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t) {
                EventBus.getDefault().postSticky(new ContactDataUpdateFailedEvent());
            }
        });
    }

    /**
     * Sends the address converted to Address2, but on success posts AddressHolder with the
     * original Address. Non-401 errors post IntHolder with the status code, and transport failures
     * post IntHolder(0).
     */
    public void updateChargeAddress(final String id, final String accesToken, final Address address) {

        Call<Void> call = apiSky.updateChargeAddress(id, new Address2(address), accesToken);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(final Call<Void> call, final Response<Void> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new AddressHolder(address));
                } else if (response.code() == 401) {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                } else {
                    EventBus.getDefault().post(new IntHolder(response.code()));
                }
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t) {
                EventBus.getDefault().post(new IntHolder(0));
            }
        });
    }

    /**
     * Lists equipment for the profile's selected signature and posts ItemListHolder on success.
     */
    public void getEquipments() {

        final SessionSettings sessionStorage = new SessionStorage ( new SharedPreferencesStore( context ) );

        Call<List<Equipment>> call = apiSky.getEquipments(
                sessionStorage.getCurrentProfile().getSelectedSignature().getId(),
                sessionStorage.getCurrentProfile().getAccessToken()
        );
        call.enqueue(new Callback<List<Equipment>>() {
            @Override
            public void onResponse(final Call<List<Equipment>> call, final Response<List<Equipment>> response) {
                // Any exception while posting is turned into EquipmentsFailedEvent. The other list
                // methods have no such guard.
                try {
                    if (response.isSuccessful()) {
                        EventBus.getDefault().post(new ItemListHolder(response.body()));
                    } else if (response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    } else {
                        EventBus.getDefault().post(new EquipmentsFailedEvent());
                    }
                } catch (Exception e) {
                    EventBus.getDefault().post(new EquipmentsFailedEvent());
                }
            }

            @Override
            public void onFailure(final Call<List<Equipment>> call, final Throwable t) {
                EventBus.getDefault().post(new EquipmentsFailedEvent());
            }
        });
    }
}
