/*
 * Declares the app's remote HTTP endpoints as annotated Retrofit methods. Each method describes
 * one request: its verb, its path, and where every argument goes (a path segment, the query
 * string, a JSON body or a form field). Most methods return an RxJava 1 Observable, which sends
 * its request only when subscribed. The few that return Call send nothing until execute or enqueue
 * is called on them. Paths without a leading slash resolve under the client's base URL, while
 * slash-rooted paths, @Url methods and the set-top box tune calls address other locations.
 */
package br.com.prisavex.selfcare.data.remote;

import br.com.prisavex.selfcare.data.model2.AccountInfo;
import br.com.prisavex.selfcare.data.model2.ActionItem;
import br.com.prisavex.selfcare.data.model2.ContactInfo;
import br.com.prisavex.selfcare.data.model2.PaymentWaitConfig;
import br.com.prisavex.selfcare.data.model.AuthorizationRequest;
import br.com.prisavex.selfcare.data.model.AuthorizationResponse;
import br.com.prisavex.selfcare.data.model.Banner;
import br.com.prisavex.selfcare.data.model.CatalogItem;
import br.com.prisavex.selfcare.data.model.CepAddress;
import br.com.prisavex.selfcare.data.model.ChampionshipOption;
import br.com.prisavex.selfcare.data.model.ChannelItem;
import br.com.prisavex.selfcare.data.model.ChatUrlResponse;
import br.com.prisavex.selfcare.data.model.ContactDataResponse;
import br.com.prisavex.selfcare.data.model.ContainerGroup;
import br.com.prisavex.selfcare.data.model.ContentList;
import br.com.prisavex.selfcare.data.model.ContentShelf;
import br.com.prisavex.selfcare.data.model.ContentTile;
import br.com.prisavex.selfcare.data.model.CpfRequest;
import br.com.prisavex.selfcare.data.model.CustomerContact;
import br.com.prisavex.selfcare.data.model.DeviceRegistration;
import br.com.prisavex.selfcare.data.model.EligibilityInfo;
import br.com.prisavex.selfcare.data.model.EmptyModel;
import br.com.prisavex.selfcare.data.model.EquipmentInfo;
import br.com.prisavex.selfcare.data.model.EquipmentVerification;
import br.com.prisavex.selfcare.data.model.ErrorInfo;
import br.com.prisavex.selfcare.data.model.FeedbackRequest;
import br.com.prisavex.selfcare.data.model.GeneratedOrderResponse;
import br.com.prisavex.selfcare.data.model.IdPosLoginRequest;
import br.com.prisavex.selfcare.data.model.IdRequest;
import br.com.prisavex.selfcare.data.model.InputLineResponse;
import br.com.prisavex.selfcare.data.model.InvoiceBill;
import br.com.prisavex.selfcare.data.model.InvoiceList;
import br.com.prisavex.selfcare.data.model.MediaAsset;
import br.com.prisavex.selfcare.data.model.MediaItem;
import br.com.prisavex.selfcare.data.model.MethodRequest;
import br.com.prisavex.selfcare.data.model.MobileTokenRequest;
import br.com.prisavex.selfcare.data.model.Navigation;
import br.com.prisavex.selfcare.data.model.OrderDetails;
import br.com.prisavex.selfcare.data.model.OrderReference;
import br.com.prisavex.selfcare.data.model.OrderResponse;
import br.com.prisavex.selfcare.data.model.PackageChannel;
import br.com.prisavex.selfcare.data.model.PackageDetail;
import br.com.prisavex.selfcare.data.model.PackageSelection;
import br.com.prisavex.selfcare.data.model.PayPerViewKey;
import br.com.prisavex.selfcare.data.model.PriceItem;
import br.com.prisavex.selfcare.data.model.ProfileImage;
import br.com.prisavex.selfcare.data.model.ProtocolResult;
import br.com.prisavex.selfcare.data.model.Questionnaire;
import br.com.prisavex.selfcare.data.model.Quiz;
import br.com.prisavex.selfcare.data.model.QuizHome;
import br.com.prisavex.selfcare.data.model.Rating;
import br.com.prisavex.selfcare.data.model.ReceiptsResponse;
import br.com.prisavex.selfcare.data.model.RechargeGroup;
import br.com.prisavex.selfcare.data.model.RechargeHistoryList;
import br.com.prisavex.selfcare.data.model.RechargeHistoryResponse;
import br.com.prisavex.selfcare.data.model.RechargeRequest;
import br.com.prisavex.selfcare.data.model.RechargeResult;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.data.model.RecordingItem;
import br.com.prisavex.selfcare.data.model.RecordingRequest;
import br.com.prisavex.selfcare.data.model.RedirectResponse;
import br.com.prisavex.selfcare.data.model.ResendTokenRequest;
import br.com.prisavex.selfcare.data.model.ResultCode;
import br.com.prisavex.selfcare.data.model.ScheduleResult;
import br.com.prisavex.selfcare.data.model.ScheduledService;
import br.com.prisavex.selfcare.data.model.SeasonPurchase;
import br.com.prisavex.selfcare.data.model.ServiceEligibility;
import br.com.prisavex.selfcare.data.model.ServicePlan;
import br.com.prisavex.selfcare.data.model.ServiceRequest;
import br.com.prisavex.selfcare.data.model.ShippingMethodEligibility;
import br.com.prisavex.selfcare.data.model.SignUpgradeResponse;
import br.com.prisavex.selfcare.data.model.SignatureChargeStatus;
import br.com.prisavex.selfcare.data.model.SignatureRecord;
import br.com.prisavex.selfcare.data.model.SignedContent;
import br.com.prisavex.selfcare.data.model.SignupRequest;
import br.com.prisavex.selfcare.data.model.StatusResponse;
import br.com.prisavex.selfcare.data.model.SurveyQuestion;
import br.com.prisavex.selfcare.data.model.TvChannel;
import br.com.prisavex.selfcare.data.model.TypedReference;
import br.com.prisavex.selfcare.data.model.UpgradeInfo;
import br.com.prisavex.selfcare.data.model.UserProfile;
import br.com.prisavex.selfcare.data.model.WorkOrderRequest;
import br.com.prisavex.selfcare.data.model.WorkOrderSchedule;
import br.com.prisavex.selfcare.deprecated.model.Customer;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.deprecated.model.MobilePhoneRequest;
import br.com.prisavex.selfcare.deprecated.model.MobilePhoneToken;
import br.com.prisavex.selfcare.deprecated.model.PaymentDateValidation;
import br.com.prisavex.selfcare.deprecated.model2.CardRequest;
import br.com.prisavex.selfcare.deprecated.model2.TypeModel;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.Bank;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.RegisterDebitRequest;
import br.com.prisavex.selfcare.features.login.authenticator.core.ApiDeviceInfoRequest;
import br.com.prisavex.selfcare.features.optional.response.OptionalData;
import br.com.prisavex.selfcare.features.optional.response.OrderInfo;
import br.com.prisavex.selfcare.features.recharge.EligibilityResponse;
import br.com.prisavex.selfcare.features.recharge.model.RechargeOption;
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeRequest;
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeResponse;
import br.com.prisavex.selfcare.model.ChannelChanges;
import br.com.prisavex.selfcare.model.CreditCard2;
import br.com.prisavex.selfcare.model.InvoiceDocument;
import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.model.RankedChannel;

import com.google.gson.JsonObject;

import rx.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {

    @GET("Customer/check-blacklist")
    Observable<ResponseBody> checkBlackList(@Query("cpfcnpj") String cpf);

    @POST("Customer/login-idpos")
    Observable<Questionnaire> loginIdPos(@Body br.com.prisavex.selfcare.data.model.CpfRequest request);

    /**
     * verifyLoginSms uses this same path. The two methods differ only in the JSON body they
     * serialize (a SurveyQuestion here, a MobileTokenRequest there), and both map the reply to
     * SignatureRecord.
     */
    @POST("Customer/login-idpos-verify")
    Observable<SignatureRecord> verifyLoginIdPos(@Body SurveyQuestion question);

    @POST("Customer/login-idpos-verify")
    Observable<SignatureRecord> verifyLoginSms(@Body MobileTokenRequest request);

    /**
     * A Void result means Retrofit discards the reply body and emits null on success. A null body
     * argument throws IllegalArgumentException before any request is sent.
     */
    @POST("Customer/login-idpos-sms")
    Observable<Void> resendSmsToken(@Body IdRequest id);

    /**
     * PATCH with a JSON body, unlike the POST and GET calls used for the other Customer paths.
     */
    @PATCH("Customer/auth")
    Observable<AuthorizationResponse> authorize(@Body AuthorizationRequest request);

    @POST("Customer/v2/resend-token")
    Observable<Void> resendToken(@Body ResendTokenRequest placeHolder);

    /**
     * The CpfRequest travels as the JSON request body, so unlike checkBlackList it does not appear
     * in the URL.
     */
    @POST("Customer/cpf-signatures")
    Observable<List<TypedReference>> getPrePaidSignatures(@Body CpfRequest cpf);

    /**
     * The locationId argument is sent under the query name Id, with a capital I. Query names are
     * emitted exactly as written.
     */
    @GET("SKYPackage/lineup")
    Observable<List<PackageChannel>> getUpgradeChannels(@Query("Id") String locationId);

    /**
     * The leading slash makes this path host-rooted and drops any path in the base URL. With a
     * base path of v1/, the request goes to /api/payments/receipts on the same host, not to
     * v1/api/payments/receipts.
     */
    @GET("/api/payments/receipts")
    Observable<ReceiptsResponse> getReceiptList(@Query("signatureId") String signatureId);

    /**
     * Host-rooted like getReceiptList. Path values are percent-encoded, so an id containing a
     * slash becomes %2F and stays a single path segment.
     */
    @GET("/api/payments/receipt/{id}")
    Observable<OrderDetails> getReceipt(@Path("id") String id);

    @POST("Customer/token-device")
    Observable<EmptyModel> savePushToken(@Body DeviceRegistration deviceRegistration);

    @GET("OrderDetailed/get-evaluation-tags")
    Observable<List<ActionItem>> getRatingsTags();

    /**
     * The value passed as signatureId is what goes out under the query name access_token. The
     * Rating itself is the JSON body.
     */
    @POST("Customer/rating")
    Observable<ResponseBody> saveRating(@Body Rating rating, @Query("access_token") String signatureId);

    /**
     * A null customerId is left out of the query string entirely, so the request goes to plain
     * Profiles.
     */
    @GET("Profiles")
    Observable<List<UserProfile>> getProfiles(@Query("customerId") String customerId);

    @DELETE("Profiles/{id}")
    Observable<Void> deleteProfile(@Path("id") String id);

    /**
     * editProfile and createProfile send the same UserProfile body to the same path. Only the
     * verb, PUT or POST, tells them apart.
     */
    @PUT("Profiles")
    Observable<UserProfile> editProfile(@Body UserProfile userProfile);

    @POST("Profiles")
    Observable<UserProfile> createProfile(@Body UserProfile userProfile);

    /**
     * JsonObject hands back the parsed JSON tree with no model mapping, so callers read fields by
     * name, with no compile-time checking.
     */
    @GET("ContentPage")
    Observable<JsonObject> getContentPage(@Query("contentPageId") String contentPageId);

    @GET("Games/get-quiz-list")
    Observable<QuizHome> getQuizList();

    /**
     * limit is a boxed Double, so passing null omits the limit parameter from the URL. The token
     * rides in the query string beside it.
     */
    @GET("Signature/{id}/invoices-summary")
    Observable<List<Invoice>> getInvoiceSummary(@Path("id") String signatureId, @Query("limit") Double limit, @Query("access_token") String token);

    /**
     * Same endpoint as getPaymentType, but this version takes the token as a query parameter and
     * returns a Call. A Call can be executed only once, so a retry needs clone().
     */
    @Deprecated
    @GET("Signature/{id}/mop")
    Call<TypeModel> getMop(@Path("id") String signatureId, @Query("access_token") String token);

    @GET("Signature/{id}/mop")
    Observable<TypeModel> getPaymentType(@Path("id") String signatureId);

    @GET
    Observable<List<Invoice>> getInvoicesSummaryCustom(@Url String url);

    /**
     * The v2 endpoint returns an InvoiceList wrapper instead of a bare list and takes no token
     * argument.
     */
    @GET("Signature/{signatureId}/v2/invoices")
    Observable<InvoiceList> getInvoiceSummaryV2(@Path("signatureId") String signatureId);

    @GET("broadband")
    Observable<PackageDetail> findBroadband();

    /**
     * The v1 reply is converted straight to a String, while getChargeStatusv2 maps the same kind
     * of query to SignatureChargeStatus.
     */
    @GET("Signature/{signatureId}/charge-status")
    Observable<String> getChargeStatus(@Path("signatureId") String signatureId);

    @GET("Signature/{signatureId}/v2/charge-status")
    Observable<SignatureChargeStatus> getChargeStatusv2(@Path("signatureId") String signatureId);

    @POST("Signature/{id}/commitment-finish")
    Observable<ResponseBody> createCustomerTrust(@Path("id") String id);

    @GET("ChannelMigrations/active")
    Observable<List<ChannelItem>> getChannelMigrationVcs();

    /**
     * The v2 check takes only the path id and returns EligibilityInfo. isElegible further down
     * also takes a token and returns ServiceEligibility.
     */
    @GET("Signature/{id}/order/v2/is-elegible")
    Observable<EligibilityInfo> isElegibleV2(@Path("id") String id);


    /**
     * The docNum argument is sent as invoiceNumber.
     */
    @GET("Signature/{id}/invoice-pdf")
    Observable<InvoiceDocument> getPdf(@Path("id") String signatureId,
                                @Query("invoiceNumber") String docNum);

    @GET("Signature/{id}/get-season-price")
    Observable<PriceItem> getSeasonPrice(@Path("id") String signatureId, @Query("productId") String productId);

    /**
     * The filter string is URL-encoded into the query as given.
     */
    @GET("Payperview")
    Observable<List<MediaItem>> getPayperviewDetail(@Query("filter") String item);

    /**
     * Overloaded with the two-argument getPayperview further down. One String selects
     * Payperview/active, while a signature plus consumer key selects Signature/{id}/payperviews.
     */
    @GET("Payperview/active")
    Observable<List<MediaItem>> getPayperview(@Query("consumer_key") String consumerKey);

    @GET("Optionals")
    Observable<List<CatalogItem>> getOptionalsByItem(@Query("filter") String idRecharge, @Query("access_token") String token);

    /**
     * Returns a single CatalogItem, whereas getOptionalsByItem returns a list.
     */
    @GET("Signature/{id}/optionals")
    Observable<CatalogItem> getPayperviewOptionalOffers(@Path("id") String signatureNumber, @Query("optionalType") String optionalType, @Query("access_token") String token);

    /**
     * This method, getPayperview(String, String) and getPayperviewSkyPlay all hit
     * Signature/{id}/payperviews. They differ only in which query parameters they attach.
     */
    @GET("Signature/{id}/payperviews")
    Observable<List<MediaItem>> getPayperviewWithId(@Path("id") String signatureNumber, @Query("access_token") String token, @Query("payperviewId") String payperviewId);

    @GET("Signature/{id}/payperviews")
    Observable<List<MediaItem>> getPayperview(@Path("id") String signatureNumber, @Query("consumer_key") String consumerKey);

    /**
     * channel is a primitive int, so it is always sent. Adding uses PUT, while removing uses GET
     * with the same two parameters.
     */
    @PUT("Customer/favorite-channel-add")
    Observable<ResponseBody> addFavoriteChannel(@Query("access_token") String accessToken, @Query("channel") int channel);

    @GET("Customer/favorite-channel-remove")
    Observable<ResponseBody> removeFavoriteChannel(@Query("access_token") String accessToken, @Query("channel") int channel);

    /**
     * Favorites come back as bare channel numbers.
     */
    @GET("Customer/favorite-channel")
    Observable<List<Integer>> getFavorites(@Query("access_token") String accessToken);

    /**
     * customerSkyplay is a boxed Boolean: null drops customer_skyplay from the URL, and true or
     * false is sent as that word.
     */
    @GET("Signature/{id}/payperviews")
    Observable<List<MediaItem>> getPayperviewSkyPlay(@Path("id") String signatureNumber, @Query("consumer_key") String consumerKey, @Query("customer_skyplay") Boolean customerSkyplay);

    @GET("ImageProfiles")
    Observable<List<ProfileImage>> getIcons();

    @GET("Images/find-by-code")
    Observable<MediaAsset> getBannerUrl(@Query("code") String code);

    /**
     * Form-encoded: file travels in the request body as a URL-encoded form field, while email and
     * paymentDate stay in the query string. A null file value is left out of the form.
     */
    @FormUrlEncoded
    @POST("Signature/{id}/payment/send-file")
    Observable<ResponseBody> sendPaymentFile(@Path("id") String id,
                                      @Field("file") String file,
                                      @Query("email") String email,
                                      @Query("paymentDate") String paymentDate);

    @GET("Signature/{id}/equipments")
    Observable<List<EquipmentInfo>> getEquipments(@Path("id") String signatureId);

    /**
     * The CustomerContact is serialized as the JSON body alongside the path id.
     */
    @POST("Signature/{id}/request-remote-control")
    Observable<OrderResponse> requestRemoteControl(@Path("id") String id, @Body CustomerContact contact);

    @GET("Signature/{id}/validate-basic-product")
    Observable<RedirectResponse> validateBasicProduct(@Path("id") String id, @Query("access_token") String accessToken);

    @POST("Signature/{id}/validate-alter-payment-date")
    Observable<PaymentDateValidation> validateAlterPaymentDate(@Path("id") String id, @Query("access_token") String accessToken);

    /**
     * Object leaves the shape of the result to the registered converter, so callers must inspect
     * what arrives.
     */
    @GET("Customer/proposal")
    Observable<Object> getProposal(@Query("cpf") String cpf);

    /**
     * A POST with no body; the only input besides the path id is the access_token query.
     */
    @POST("Signature/{id}/commitment-prepare")
    Observable<PaymentEligibility> getEligibleAndRequestConnection(@Path("id") String id, @Query("access_token")
            String accessToken);

    //Page
    @GET("Pages/active")
    Observable<ContainerGroup> getPage(@Query("page") String page);

    /**
     * The deprecated call returns a list of banners, while getAdvertisementsBySegmentation returns
     * a single Banner.
     */
    @GET("Advertisements/active")
    @Deprecated
    Observable<List<Banner>> getAdvertisementsDeprecated();

    @GET("Advertisements/segmentation")
    Observable<Banner> getAdvertisementsBySegmentation(@Query("signature") String signature, @Query("access_token") String access_token);

    /**
     * includeImage is appended to whatever URL the caller passes, even one that already carries a
     * query string.
     */
    @GET
    Observable<List<ContentTile>> getPageComponent(@Url String url, @Query("includeImage") String includeImage);

    //region CassonStuff
    @GET("CardPages/segmentation")
    Observable<Object> getCassonHomePage(@Query("cardpage") String page,
                                  @Query("access_token") String accessToken,
                                  @Query("signature") String signature,
                                  @Query("customer_skyplay") boolean customerSkyplay);

    /**
     * The img argument is sent as includeImage. In getCassonHomePage just above, customerSkyplay
     * is a primitive boolean and is therefore always sent.
     */
    @GET("SkyPlay/home")
    Observable<List<ContentShelf>> getHomeComponents(@Query("includeImage") String img);

    //endregion
    // Work Order
    @GET
    Observable<List<ServiceRequest>> getTechnicalVisitCustom(@Url String url);

    /**
     * The public modifier is implicit on interface methods and changes nothing.
     */
    @POST("Signature/{id}/order/reschedule/send-mail-backoffice")
    public Observable<ResponseBody> rescheduleSendMail(@Path("id") String signature, @Query("workOrder") String workOrder, @Query("access_token") String token);

    /**
     * Same parameters as rescheduleSendMail, but the reopen path.
     */
    @POST("Signature/{id}/order/reopen/send-mail-backoffice")
    Observable<ResponseBody> reopenSendMail(@Path("id") String signature, @Query("workOrder") String workOrder, @Query("access_token") String token);

    @GET("Signature/{id}/order/is-elegible")
    Observable<ServiceEligibility> isElegible(@Path("id") String signature, @Query("access_token") String token);

    /**
     * The WorkOrderRequest is the JSON body; the token travels in the query.
     */
    @POST("Signature/{id}/order/create")
    Observable<ProtocolResult> createWorkOrder(@Path("id") String signature, @Body WorkOrderRequest request, @Query("access_token") String token);

    @POST("Signature/{id}/order/calendar")
    Observable<ScheduleResult> orderCalendar(@Path("id") String signature, @Body WorkOrderSchedule request, @Query("access_token") String token);

    /**
     * List<Object> leaves each element's shape to the converter. getOrdersDetailed returns typed
     * ScheduledService items instead.
     */
    @GET("Signature/{id}/orders")
    Observable<List<Object>> getOrders(@Path("id") String signature, @Query("access_token") String token);

    @GET("Signature/{id}/orders/detailed")
    Observable<List<ScheduledService>> getOrdersDetailed(@Path("id") String signature, @Query("access_token") String token);

    // Recharges
    @GET("Signature/{id}/get-address-by-cep")
    Observable<br.com.prisavex.selfcare.data.model.Address2> getAddressByCep(@Path("id") String id, @Query("CEP") String cep);

    /**
     * The query names differ across the recharge calls (idRecharge here, RechargeID in
     * getBasicRechargeDetail, id in getRechargeSelected) and are sent exactly as written.
     */
    @GET("Recharges/recharge-lineup")
    Observable<List<RankedChannel>> getBasicRechargeChannels(@Query("idRecharge") String rechargeId);

    @GET("Recharges/recharge-detail")
    Observable<OptionalData> getBasicRechargeDetail(@Query("RechargeID") String rechargeId);

    @POST("Recharges/recharge")
    Observable<RechargeResult> postRecharge(@Body RechargeRequest request);

    @GET("Recharges/active")
    Observable<List<RechargeGroup>> getRecharges();

    @GET("Recharges/find-recharge-by-id")
    Observable<RechargeGroup> getRechargeSelected(@Query("id") String rechargeNumber);

    @GET("Signature/{id}/recharge-status")
    Observable<RechargeStatus> getRechargeStatus(@Path("id") String signatureNumber);

    /**
     * The whole list is posted as the request body, and the reply is discarded (Void).
     */
    @POST("CustomerHistoryDecoder")
    Observable<Void> saveContentDecoder(@Body List<RecordingItem> item);

    @GET("Signature/{id}/recharge-available-channels")
    Observable<List<TvChannel>> getRechargeAvailableChannels(@Path("id") String id);

    @POST("Signature/{id}/purchase-season")
    Observable<ResponseBody> purchaseSeason(@Path("id") String signature, @Body SeasonPurchase seasonPurchase);

    /**
     * Overloaded: Java picks the variant by the body's static type. A PayPerViewKey goes to
     * /purchase, and a ChampionshipOption goes to /purchase-optional (the next method).
     */
    @POST("Signature/{id}/purchase")
    Observable<ResponseBody> purchasePayperview(@Path("id") String signature, @Body PayPerViewKey payPerViewKey, @Query("access_token") String token);

    @POST("Signature/{id}/purchase-optional")
    Observable<ResponseBody> purchasePayperview(@Path("id") String signature, @Body ChampionshipOption championshipOption, @Query("access_token") String token);

    /**
     * targetPackage is a boxed Double, so null omits packageId from the URL.
     */
    @GET("Signature/{id}/compare-package-channel")
    Observable<ChannelChanges> getComparePackageChannel(@Path("id") String signature, @Query("packageId") Double targetPackage, @Query("access_token") String token);

    @GET("Signature/{id}/upgrade-list")
    Observable<List<ServicePlan>> getUpgradePackages(@Path("id") String signature);

    /**
     * Returns a list like getUpgradePackages, though it names a single current package, and it
     * also takes a token.
     */
    @GET("Signature/{id}/get-current-package")
    Observable<List<ServicePlan>> getCurrentPackage(@Path("id") String signature, @Query("access_token") String token);

    @POST("Signature/{id}/signal-maintenance")
    Observable<Void> signalMaintenance(@Path("id") String signature, @Body ResultCode maintenance, @Query("access_token") String token);

    /**
     * record and recordProgram send the identical request. record returns the raw body, while
     * recordProgram discards it.
     */
    @POST("Program/{id}/rec")
    Observable<ResponseBody> record(@Path("id") String channel, @Query("access_token") String token, @Body RecordingRequest request);

    @POST("Program/{id}/rec")
    Observable<Void> recordProgram(@Path("id") String channel, @Query("access_token") String token, @Body RecordingRequest request);

    /**
     * No body is declared, so an empty one is sent; the same holds for reauthorizeSignal.
     */
    @POST("Signature/{id}/purchase-assistance")
    Observable<ResponseBody> purchasePremiumAssistance(@Path("id") String signature);

    @POST("Signature/{id}/reauthorize-signal")
    Observable<ResponseBody> reauthorizeSignal(@Path("id") String signature);

    /**
     * The yyyymm argument is sent as period and rechargeType as rechargeFilter, both unchanged.
     */
    @GET("Signature/{id}/search-active-recharge")
    Observable<RechargeHistoryResponse> getActiveRecharge(@Path("id") String signature, @Query("period") String yyyymm, @Query("rechargeFilter") String rechargeType);

    @GET("Recharges/rechargeOptionals")
    Observable<List<RechargeOption>> getOptionalRecharge();

    /**
     * Returns RechargeHistoryResponse2, a different class from the RechargeHistoryResponse that
     * getActiveRecharge returns.
     */
    @GET("Signature/{id}/history-recharge")
    Observable<br.com.prisavex.selfcare.data.model.RechargeHistoryResponse2> getActiveRecharges(@Path("id") String signature);

    /**
     * All seven parameters are Strings and any null one is omitted, so a call can send any subset
     * of them.
     */
    @GET("Recharges/check-elegibility-recharge-base")
    Observable<EligibilityResponse> checkElegibilityBasicRecharge(@Query("signature") String signature, @Query("cpf") String cpf, @Query("rechargeId") String rechargeId, @Query("prepaidCatalogId") String prepaidCatalogId, @Query("catalogId") String catalogId, @Query("period") String period, @Query("type") String type);

    /**
     * RechargeId and Period are capitalized here but lowercase in checkElegibilityBasicRecharge.
     * Each is sent as written.
     */
    @GET("Signature/{id}/check-elegibility-recharge-optional")
    Observable<EligibilityResponse> checkElegibilityRechargeOptional(@Path("id") String signature, @Query("RechargeId") String rechargeId, @Query("Period") String period);

    @GET("SKYChannels/v2")
    Observable<List<TvChannel>> getChannels();

    /**
     * Returns a Call, so nothing is sent until execute or enqueue. The CardRequest is the JSON
     * body.
     */
    @POST("Signature/{id}/change-mop-credit")
    Call<ResponseBody> changeMopCredit(@Path("id") String signature, @Body CardRequest creditCard, @Query("access_token") String token);

    @POST("Signature/{id}/change-mop-debit")
    Observable<Void> changeMopDebit(@Path("id") String signature, @Body RegisterDebitRequest debitRequest);

    @GET("Bank")
    Observable<List<Bank>> getBanks(@Query("access_token") String token);

    // InvoiceDetails
    @GET("Signature/{id}/invoice-detail")
    Observable<List<PaymentSummary>> getInvoiceDetails(@Path("id") String signature, @Query("invoiceId") String invoiceId, @Query("access_token") String token);

    /**
     * The v2 detail returns one InvoiceBill, where getInvoiceDetails above returns a list of
     * PaymentSummary and needs a token.
     */
    @GET("Signature/{signatureId}/v2/invoice-detail")
    Observable<InvoiceBill> getInvoiceDetailsV2(@Path("signatureId") String signatureId, @Query("invoiceId") String invoiceId);

    @GET("Signature/{signatureId}/v2/invoice-input-line")
    Observable<InputLineResponse> getInvoiceInputLineV2(@Path("signatureId") String signatureId, @Query("invoiceId") String invoiceId);

    @GET("Optionals/active")
    Observable<CatalogItem> getOptionals(@Query("type") String type);

    @GET("Optionals/optional-detail")
    Observable<OptionalData> getOptionalsActiveDetail(@Query("type") String type, @Query("flow") String flow);

    /**
     * isNewFlow is a primitive boolean, so it is always present in the query.
     */
    @GET("Signature/{id}/optionals")
    Observable<OptionalData> getOptionalsOffers(@Path("id") String id, @Query("optionalType") String optionalType,
                                         @Query("isNewFlow") boolean isNewFlow);

    /**
     * Shares /purchase-optional with purchasePayperview but maps the reply to OrderInfo and sends
     * no token. buyPayperview does the same for /purchase.
     */
    @POST("Signature/{id}/purchase-optional")
    Observable<OrderInfo> buyOptional(@Path("id") String id, @Body ChampionshipOption championshipOption);

    @POST("Signature/{id}/purchase")
    Observable<OrderInfo> buyPayperview(@Path("id") String id, @Body PayPerViewKey payPerViewKey);

    // Talks directly to the set-top box on the local network
    @GET("http://{ip}:8080/tv/tune")
    @Headers("Charset: \"ISO-8859-1\"")
    Observable<ResponseBody> changeChannelOb(@Path("ip") String ip, @Query("major") int majorNum);

    /**
     * Both tune methods use an absolute URL, so the base URL is ignored. The ip argument fills the
     * host, and the request goes to port 8080 of that address. A majorNum of 501 becomes
     * major=501. Each request also carries the fixed Charset header shown, quotes included.
     * changeChannelOb returns a cold Observable; this one returns a Call to run explicitly.
     */
    @GET("http://{ip}:8080/tv/tune")
    @Headers("Charset: \"ISO-8859-1\"")
    Call<ResponseBody> changeChannel(@Path("ip") String ip, @Query("major") int majorNum);

    /**
     * The int is written into the path, so channelNumber 501 yields .../redirect-by-channel/501.
     */
    @POST("Signature/{id}/signal/redirect-by-channel/{channelNum}")
    Observable<Navigation> redirectByChannel(@Path("id") String id,
                                      @Path("channelNum") int channelNumber);

    /**
     * The smartCard value becomes a path segment (percent-encoded), while the token stays in the
     * query. The result type is Navigation2, not Navigation.
     */
    @POST("Signature/{id}/signal/verify-equipment/{smartCard}")
    Observable<br.com.prisavex.selfcare.data.model.Navigation2> verifyEquipment(@Path("id") String id,
                                               @Path("smartCard") String smartCard,
                                               @Query("access_token") String accessToken);

    /**
     * Response<ResponseBody> makes the Observable emit even for non-2xx replies. Callers must
     * check isSuccessful() and can read the status code and headers, where the other Observables
     * here turn such replies into errors.
     */
    @POST("broadband/send-proposal")
    Observable<Response<ResponseBody>> sendBroadbandProposal(@Body SignupRequest broadbandRequest);

    /**
     * The {signatureId} placeholder is filled from the argument named signature, and the Customer
     * is the JSON body.
     */
    @POST("Signature/{signatureId}/send-optional-mail-confirmation")
    Observable<ResponseBody> sendEmailOptionalConfirmation(@Path("signatureId") String signature,
                                                    @Body Customer customer);

    @POST("Signature/{signatureId}/send-upgrade-mail-confirmation")
    Observable<ResponseBody> sendEmailUpgradeConfirmation(@Path("signatureId") String signature,
                                                   @Body Customer customer);

    @POST("Signature/{id}/send-remote-control-mail-confirmation")
    Observable<String> sendRemoteControlEmail(@Path("id") String id, @Body OrderReference orderFields);

    /**
     * A Call again: it runs once per execute or enqueue, with the invoice number as the path
     * segment.
     */
    @POST("Invoice/{id}/protocol")
    Call<ResponseBody> protocol(@Path("id") String invoiceNum, @Query("access_token") String token);

    @POST("Signature/{id}/create-customer-interaction-simplified")
    Observable<ResponseBody> registerContact(@Path("id") String signature,
                                      @Query("simplifiedCode") String simplifiedCode,
                                      @Query("access_token") String token);

    @PATCH("Signature/{id}/order/reschedule")
    Observable<ProtocolResult> rescheduleOrder(@Path("id") String signature,
                                        @Query("workOrderId") String workOrderId,
                                        @Query("periodSchedule") String periodSchedule,
                                        @Query("scheduleDate") String scheduleDate,
                                        @Query("access_token") String token);


    @GET("Customer/credit-cards")
    Observable<List<CreditCard2>> getClientCreditcards();

    /**
     * The ErrorInfo is serialized as the JSON body; the raw reply is returned unparsed.
     */
    @POST("Warning/mundipaggCreditCardTokenError")
    Observable<ResponseBody> sendMundipaggErrorReport(@Body ErrorInfo errorInfo);

    /**
     * Pin and like post the same SignedContent body type to different paths and read the reply as
     * a String.
     */
    @POST("Engagement/pin")
    Observable<String> postEngagementActionPin(@Body SignedContent signedOrder);

    @POST("Engagement/like")
    Observable<String> postEngagementActionLike(@Body SignedContent signedOrder);

    @POST("Engagement/rate-work-order")
    Observable<ResponseBody> rateTechnicalVisit(@Body FeedbackRequest feedbackRequest);

    /**
     * The packageId argument is sent as destinationPackageId, and the POST carries an empty body.
     */
    @POST("Signature/{id}/upgrade-broadband")
    Observable<GeneratedOrderResponse> upgradeBroadBand(@Path("id") String signature, @Query("destinationPackageId") String packageId);

    @GET("Signature/{id}/upgrade-broadband-eligibility")
    Observable<UpgradeInfo> upgradeBroadBandEligibility(@Path("id") String signature);

    /**
     * paymentDate rides in the query string of a POST that has no body.
     */
    @POST("Signature/{id}/prepare-payment-delay-process")
    public Observable<PaymentWaitConfig> getPaymentDelayProcess(@Path("id") String id, @Query("paymentDate") String paymentDate);

    @POST("Signature/{id}/invoices/change-shipping-method")
    Observable<StatusResponse> changeShippingMethod(@Path("id") String id, @Body MethodRequest method);

    @GET("Signature/{id}/get-payment-method")
    Observable<String> getPaymentMethod(@Path("id") String id, @Query("access_token") String token);

    /**
     * Returns data.model.EligibilityResponse, a different class from the features.recharge
     * EligibilityResponse that the recharge eligibility calls use.
     */
    @GET("Signature/{id}/invoices/eligibility-change-shipping-method")
    Observable<br.com.prisavex.selfcare.data.model.EligibilityResponse> isEligibleToChange(@Path("id") String id);


    /**
     * {id} is filled from the argument named signature; the method returns a Call.
     */
    @POST("Customer/{id}/mobile-phone-link")
    public Call<ResponseBody> prospectMobileRegister(@Path("id") String signature, @Body MobilePhoneRequest mobilePhone, @Query("access_token") String token);

    /**
     * The argument named token is the JSON body, while queryToken is what goes out as
     * access_token.
     */
    @POST("Customer/{id}/mobile-phone-verify")
    public Call<ResponseBody> prospectMobileVerify(@Path("id") String signature, @Body MobilePhoneToken token, @Query("access_token") String queryToken);

    @GET("Signature/{id}/my-data")
    Observable<AccountInfo> getMyData(@Path("id") String id);

    /**
     * The ContactInfo body is posted to the v2 path, and the reply maps to PrivateAccessResponse.
     */
    @POST("Signature/{id}/v2/update-contact-data")
    Observable<br.com.prisavex.selfcare.data.model.PrivateAccessResponse> updateContactData(@Path("id") String signature, @Body ContactInfo requestObject);

    /**
     * The card id is sent as the card query parameter of a GET.
     */
    @GET("Customer/delete-card")
    Observable<ResponseBody> deleteCard(@Query("card") String id);


    @GET("Season/get-season-detail")
    Observable<ContentList> getSeasonDetail(@Query("seasonId") String seasonId);

    /**
     * Four query strings, any of which is dropped when null.
     */
    @GET("Signature/{id}/chat/segmented")
    Observable<ChatUrlResponse> chatSegmented(@Path("id") String id, @Query("flow") String flow, @Query("subject") String subject, @Query("chatId") String chatId);


    /**
     * The int argument named value is sent under the query name key and is always present.
     */
    @GET("Signature/{id}/chat/negotiator")
    Observable<ChatUrlResponse> getNegotiationUrl(@Path("id") String id, @Query("key") int value);

    @POST("auth/stoneAge")
    Observable<Void> sendDeviceInfoDelayed(@Body ApiDeviceInfoRequest deviceInfo);

    /**
     * signUpgrade and finalizeUpgrade post to different paths with different request and response
     * types. They are not interchangeable.
     */
    @POST("Signature/{signatureId}/upgrade")
    Observable<SignUpgradeResponse> signUpgrade(@Path("signatureId") String signature, @Body PackageSelection changePackageRequest);

    @POST("Signature/{id}/v2/upgrade")
    Observable<PackageUpgradeResponse> finalizeUpgrade(@Path("id") String signature, @Body PackageUpgradeRequest changePackageRequest);

    @POST("Devices/{id}/remove-device")
    Observable<ResponseBody> removeDevice(@Path("id") String id);

    @GET("Games/get-quiz")
    Observable<Quiz> getQuiz(@Query("quizId") String quizId);

    /**
     * Host-rooted like the receipt calls, so any path in the base URL is ignored.
     */
    @GET("/api/Legal/get-terms-of-use")
    Observable<ResponseBody> getTermsOfUse();
}
