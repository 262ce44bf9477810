package br.com.prisavex.selfcare.data.remote;

import br.com.prisavex.models.app.entity.ApiPrivAccessEligibilityResponse;
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage;
import br.com.prisavex.models.login.model.ApiWebValidationRequest;
import br.com.prisavex.selfcare.data.model.AuthorizationRequest;
import br.com.prisavex.selfcare.data.model.AuthorizationResponse;
import br.com.prisavex.selfcare.data.model.ChannelSummary;
import br.com.prisavex.selfcare.data.model.ContentItem;
import br.com.prisavex.selfcare.data.model.DeviceAttestationRequest;
import br.com.prisavex.selfcare.data.model.DeviceCustomerRequest;
import br.com.prisavex.selfcare.data.model.DeviceIdRequest;
import br.com.prisavex.selfcare.data.model.DeviceListResponse;
import br.com.prisavex.selfcare.data.model.EligibilityResponse;
import br.com.prisavex.selfcare.data.model.HomeLayout;
import br.com.prisavex.selfcare.data.model.ImageUploadRequest;
import br.com.prisavex.selfcare.data.model.ListResponse;
import br.com.prisavex.selfcare.data.model.OtpRequest;
import br.com.prisavex.selfcare.data.model.RemoveAllDevicesRequest;
import br.com.prisavex.selfcare.data.model.RenameDeviceRequest;
import br.com.prisavex.selfcare.data.model.RenameResponse;
import br.com.prisavex.selfcare.data.model.SignedContent;
import br.com.prisavex.selfcare.data.model2.DeviceRemovalResponse;
import br.com.prisavex.selfcare.data.model2.MyDevice;
import br.com.prisavex.selfcare.data.model2.SafetyNetNonce;
import br.com.prisavex.selfcare.data.model2.SafetyNetResponse;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.DebitAccount;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.MopValidationResponse;
import br.com.prisavex.selfcare.features.login.authenticator.core.ApiAuthenticatorRequest;
import br.com.prisavex.selfcare.features.login.authenticator.core.ApiAuthenticatorResponse;
import br.com.prisavex.selfcare.features.login.authenticator.core.ApiAuthenticatorSTokenGenerationResponse;
import br.com.prisavex.selfcare.features.login.authenticator.core.ApiDeviceInfoRequest;
import br.com.prisavex.selfcare.features.login.authenticator.core.ApiStokenValidationRequest;
import br.com.prisavex.selfcare.features.programSheet.model.SeasonsComponent2;
import br.com.prisavex.selfcare.features.store.model.CmsProductChannel;
import br.com.prisavex.selfcare.features.store.model.CmsProductGroupDetail;
import br.com.prisavex.selfcare.features.store.model.CmsProductGroupResponse;
import br.com.prisavex.selfcare.features.upgrade.model.LosesWins;
import br.com.prisavex.selfcare.features.upgrade.model.ProductsBody;
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.PackageSlot;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfig;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The micro-services REST client, written from its callers. Every call names the environment
 * (callers pass "prd") as the first path segment and the service as the second: {env}/{service}.
 * Ids and texts go as query parameters named like the arguments, request objects as the body.
 */
public interface ApiMicroServices {

    // Remote configuration (RemoteConfigRepositoryImpl)
    @GET("{env}/getRemoteConfig")
    rx.Observable<RemoteConfig> getRemoteConfig(@Path("env") String env, @Query("signatureId") String signatureId, @Query("productName") String productName);

    @GET("{env}/getRemoteConfigWithoutSignature")
    rx.Observable<RemoteConfig> getRemoteConfigWithoutSignature(@Path("env") String env);

    // Store and optionals (OptionalRepositoryImpl, UpgradeRepositoryImpl, PrePaidRechargeRemoteDataSource)
    @GET("{env}/getOptionalsFromCMS")
    rx.Observable<CmsProductGroupDetail> getOptionalsFromCMS(@Path("env") String env, @Query("type") String type);

    @GET("{env}/getPostpaidOptionalsDetail")
    rx.Observable<CmsProductGroupDetail> getPostpaidOptionalsDetail(@Path("env") String env, @Query("type") String type, @Query("id") String id);

    @GET("{env}/getPostpaidOptionalsDetail")
    rx.Observable<CmsProductGroupDetail> getPostpaidOptionalsDetail(@Path("env") String env, @Query("type") String type);

    @GET("{env}/getBasicRechargeFromCMS")
    rx.Observable<CmsProductGroupDetail> getBasicRechargeFromCMS(@Path("env") String env, @Query("rechargeId") String rechargeId, @Query("signatureType") String signatureType);

    @GET("{env}/getPrePaidBasicRechargeChannels")
    rx.Observable<List<CmsProductChannel>> getPrePaidBasicRechargeChannels(@Path("env") String env, @Query("packageId") String packageId);

    @GET("{env}/getPostpaidProductGroup")
    rx.Observable<CmsProductGroupResponse> getPostpaidProductGroup(@Path("env") String env, @Query("signatureId") String signatureId);

    @GET("{env}/getPostpaidProductGroup")
    rx.Observable<CmsProductGroupResponse> getPostpaidProductGroup(@Path("env") String env);

    @GET("{env}/getPrePaidStore")
    rx.Observable<ListResponse<HomeLayout>> getPrePaidStore(@Path("env") String env);

    /** urlItems is the section's own address of its items, without a leading "/". */
    @GET("{env}/{urlItems}")
    rx.Observable<ListResponse<ContentItem>> getPrePaidComponentItens(@Path("env") String env, @Path(value = "urlItems", encoded = true) String urlItems);

    @GET("{env}/getPrepaidProductGroup")
    rx.Observable<CmsProductGroupResponse> getPrepaidProductGroup(@Path("env") String env, @Query("type") String type);

    // Package upgrade (UpgradeInteractorImpl, PackageDetailRepositoryImpl)
    @GET("{env}/getCurrentSignatures")
    rx.Observable<UpgradePackage> getCurrentSignatures(@Path("env") String env, @Query("id") String id);

    @GET("{env}/getProductsEligibilities")
    rx.Observable<ArrayList<UpgradePackage>> getProductsEligibilities(@Path("env") String env, @Query("signatureId") String signatureId);

    @GET("{env}/getPackageLosesWins")
    rx.Observable<LosesWins> getPackageLosesWins(@Path("env") String env, @Query("signatureId") String signatureId, @Query("productId") String productId, @Query("targetProductId") String targetProductId);

    @GET("{env}/getPackageSlots")
    rx.Observable<ProductsBody> getPackageSlots(@Path("env") String env, @Query("signatureId") String signatureId, @Query("packageId") String packageId);

    @PUT("{env}/updatePackageSlots")
    rx.Observable<ProductsBody> updatePackageSlots(@Path("env") String env, @Query("signatureId") String signatureId, @Query("productId") String productId, @Body List<PackageSlot> packageSlots);

    // Sign-in steps (AuthServiceImpl)
    @POST("{env}/auth")
    rx.Observable<ApiAuthenticatorResponse> auth(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/verifyAuth")
    rx.Observable<ApiAuthenticatorResponse> verifyAuth(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/verifysms")
    rx.Observable<ApiAuthenticatorResponse> verifysms(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/idpos")
    rx.Observable<ApiAuthenticatorResponse> idpos(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/verifyIdPos")
    rx.Observable<ApiAuthenticatorResponse> verifyIdPos(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/reset")
    rx.Observable<ApiAuthenticatorResponse> reset(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/tokenDecoderSignature")
    rx.Observable<ApiAuthenticatorResponse> tokenDecoderSignature(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/tokenDecoderExpressSignature")
    rx.Observable<ApiAuthenticatorResponse> tokenDecoderExpressSignature(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/tokenDecoderSignatureVerify")
    rx.Observable<ApiAuthenticatorResponse> tokenDecoderSignatureVerify(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/tokenDecoderExpressSignatureVerify")
    rx.Observable<ApiAuthenticatorResponse> tokenDecoderExpressSignatureVerify(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/sendDeviceInfo")
    rx.Observable<Void> sendDeviceInfo(@Body ApiDeviceInfoRequest request, @Path("env") String env);

    @POST("{env}/stokenGeneration")
    rx.Observable<ApiAuthenticatorSTokenGenerationResponse> stokenGeneration(@Body ApiAuthenticatorRequest request, @Path("env") String env);

    @POST("{env}/stokenValidation")
    rx.Observable<ApiAuthenticatorResponse> stokenValidation(@Body ApiStokenValidationRequest request, @Path("env") String env);

    @POST("{env}/webValidation")
    rx.Observable<ApiAuthenticatorResponse> webValidation(@Body ApiWebValidationRequest request, @Path("env") String env);

    @GET("{env}/getPrivAccessEligibility")
    rx.Observable<ApiPrivAccessEligibilityResponse> getPrivAccessEligibility(@Path("env") String env, @Query("customerId") String customerId, @Query("deviceId") String deviceId);

    // Devices of the account (DeviceInteractor, ApiRenameDeviceRepository)
    // Retrofit takes no @Path after a @Query: these requests name env first, under the callers' names.
    @GET("{env}/getMyDeviceInformation")
    rx.Observable<MyDevice> myDeviceInformation(@Path("env") String env, @Query("cpf") String cpf, @Query("deviceId") String deviceId);

    default rx.Observable<MyDevice> getMyDeviceInformation(String cpf, String env, String deviceId) {
        return myDeviceInformation(env, cpf, deviceId);
    }

    @GET("{env}/getAuthenticatedDevices")
    rx.Observable<DeviceListResponse> authenticatedDevices(@Path("env") String env, @Query("id") String id);

    default rx.Observable<DeviceListResponse> getAuthenticatedDevices(String id, String env) {
        return authenticatedDevices(env, id);
    }

    @POST("{env}/deleteAuthenticatedDevice")
    rx.Observable<br.com.prisavex.selfcare.data.model.AccessResponse> deleteAuthenticatedDevice(@Body DeviceCustomerRequest request, @Path("env") String env);

    @POST("{env}/deleteAll")
    rx.Observable<DeviceRemovalResponse> deleteAll(@Body RemoveAllDevicesRequest request, @Path("env") String env);

    @POST("{env}/renameAuthenticatedDevice")
    rx.Observable<RenameResponse> renameAuthenticatedDevice(@Body RenameDeviceRequest request, @Path("env") String env);

    @POST("{env}/authorize")
    rx.Observable<AuthorizationResponse> authorize(@Body AuthorizationRequest request, @Path("env") String env);

    @POST("{env}/validateDecoderToken")
    rx.Observable<AuthorizationResponse> validateDecoderToken(@Body AuthorizationRequest request, @Path("env") String env);

    @POST("{env}/resendDecoderToken")
    rx.Observable<AuthorizationResponse> resendDecoderToken(@Body AuthorizationRequest request, @Path("env") String env);

    // Retrofit takes no @Path after a @Query: the request names env first, the callers' order stays.
    @POST("{env}/sendUserInformation")
    rx.Observable<AuthorizationResponse> sendUserInformation(@Path("env") String env, @Body AuthorizationRequest request, @Query("user") String user);

    default rx.Observable<AuthorizationResponse> sendUserInformation(AuthorizationRequest request, String user, String env) {
        return sendUserInformation(env, request, user);
    }

    // Home content and engagement (ContentInteractor)
    @GET("{env}/getCards")
    rx.Observable<JsonArray> getCards(@Path("env") String env, @Query("signatureId") String signatureId, @Query("cardsVersion") String cardsVersion);

    @POST("{env}/postEngagementLike")
    rx.Observable<String> postEngagementLike(@Path("env") String env, @Body SignedContent content);

    @POST("{env}/postEngagementPin")
    rx.Observable<String> postEngagementPin(@Path("env") String env, @Body SignedContent content);

    // Others
    @GET("{env}/checkEligibility")
    rx.Observable<EligibilityResponse> checkEligibility(@Path("env") String env, @Query("zipCode") String zipCode, @Query("name") String name, @Query("phone") String phone, @Query("planId") String planId);

    @GET("{env}/getChannelsSignal")
    rx.Observable<List<ChannelSummary>> getChannelsSignal(@Path("env") String env, @Query("siteId") String siteId);

    @POST("{env}/validateMop")
    rx.Observable<MopValidationResponse> validateMop(@Path("env") String env, @Body DebitAccount debitAccount);

    @POST("{env}/getAwsCredentials")
    rx.Observable<DeviceIdRequest> getAwsCredentials(@Body OtpRequest request, @Path("env") String env);

    @POST("{env}/validatePhone")
    rx.Observable<SafetyNetResponse> validatePhone(@Body DeviceAttestationRequest request, @Path("env") String env);

    @POST("{env}/getNonce")
    rx.Observable<SafetyNetNonce> getNonce(@Body DeviceAttestationRequest request, @Path("env") String env);

    @GET("{env}/getProgramSheetContent")
    rx.Observable<ResponseBody> getProgramSheetContent(@Path("env") String env, @Query("id") String id, @Query("flow") String flow, @Query("signatureId") String signatureId);

    @GET("{env}/getProgramSheetEpisodesContent")
    rx.Observable<SeasonsComponent2> getProgramSheetEpisodesContent(@Path("env") String env, @Query("hashKey") String hashKey, @Query("pageId") String pageId, @Query("signatureId") String signatureId);

    @POST("{env}/rekognitionOCR")
    rx.Observable<List<String>> rekognitionOCR(@Body ImageUploadRequest request, @Path("env") String env);

    // Code-80 eligibility of a signature (OrderInteractor.getReport)
    @GET("{env}/getEligibilityCode80")
    rx.Observable<br.com.prisavex.selfcare.data.model2.Eligibility> getEligibilityCode80(@Path("env") String env, @Query("signatureId") String signatureId);
}
