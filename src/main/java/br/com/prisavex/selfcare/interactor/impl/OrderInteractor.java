/*
 * Wraps remote calls for the account's selected subscription, turning each interface method into
 * one request on Api or ApiMicroServices. Most methods read the subscription id from the session's
 * current profile, some also pass its access token, and some map the response through one of the
 * injected mappers. The only state is the injected collaborators, and the session is read each
 * time a method is called, so a change of subscription applies to the next call. Threading varies:
 * some methods compose SchedulerProvider.applySchedulers(), getEncryptedInvoice sets io and
 * main-thread schedulers itself, and the rest return the observable unscheduled.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.data.mapper.CategoryMapper2;
import br.com.prisavex.selfcare.data.mapper.ContractMapper;
import br.com.prisavex.selfcare.data.mapper.InvoiceMapper;
import br.com.prisavex.selfcare.data.mapper.ProgramDetailMapper;
import br.com.prisavex.selfcare.data.mapper.StatementMapper;
import br.com.prisavex.selfcare.data.model.CatalogItem;
import br.com.prisavex.selfcare.data.model.ChatUrlResponse;
import br.com.prisavex.selfcare.data.model.EligibilityResponse;
import br.com.prisavex.selfcare.data.model.FeedbackRequest;
import br.com.prisavex.selfcare.data.model.GeneratedOrderResponse;
import br.com.prisavex.selfcare.data.model.InputLineResponse;
import br.com.prisavex.selfcare.data.model.InvoiceBill;
import br.com.prisavex.selfcare.data.model.InvoiceList;
import br.com.prisavex.selfcare.data.model.MethodRequest;
import br.com.prisavex.selfcare.data.model.Navigation2;
import br.com.prisavex.selfcare.data.model.OrderResponse2;
import br.com.prisavex.selfcare.data.model.PackageSelection;
import br.com.prisavex.selfcare.data.model.PrivateAccessResponse;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.data.model.SignatureChargeStatus;
import br.com.prisavex.selfcare.data.model.StatusResponse;
import br.com.prisavex.selfcare.data.model.UpgradeInfo;
import br.com.prisavex.selfcare.data.model.WorkOrderSchedule;
import br.com.prisavex.selfcare.data.model2.AccountInfo;
import br.com.prisavex.selfcare.data.model2.ActionItem;
import br.com.prisavex.selfcare.data.model2.ContactInfo;
import br.com.prisavex.selfcare.data.model2.DeviceInfo;
import br.com.prisavex.selfcare.data.model2.Eligibility;
import br.com.prisavex.selfcare.data.model2.PaymentWaitConfig;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.deprecated.model.Customer;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.deprecated.model.PaymentDateValidation;
import br.com.prisavex.selfcare.deprecated.model2.TypeModel;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.Bank;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.DebitAccount;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.MopValidationResponse;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.RegisterDebitRequest;
import br.com.prisavex.selfcare.features.login.authenticator.core.ApiDeviceInfoRequest;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.ChannelChanges;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.model.Protocol;
import br.com.prisavex.selfcare.model.ScheduleDay;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

public class OrderInteractor implements AccountInteractor {
  private Api api;
  private ApiMicroServices microServices;
  /**
   * The mapper fields are used as follows: ContractMapper builds work-order requests and maps
   * protocol, order and calendar responses; CategoryMapper2 maps pay-per-view offers;
   * ProgramDetailMapper maps eligibility; StatementMapper maps the invoice list, bill details and
   * input line; InvoiceMapper maps upgrade packages and the upgrade receipt.
   */
  private ContractMapper orderMapper;
  private CategoryMapper2 payperviewMapper;
  private ProgramDetailMapper eligibilityMapper;
  private StatementMapper invoiceMapper;
  private InvoiceMapper packageMapper;
  private SessionSettings session;

  /**
   * Parameters are positional and their order differs from the field order, so callers must pass
   * api, microServices, StatementMapper, ProgramDetailMapper, ContractMapper, InvoiceMapper,
   * CategoryMapper2 and then the session.
   */
  public OrderInteractor(Api api, ApiMicroServices microServices, StatementMapper invoiceMapper, ProgramDetailMapper eligibilityMapper, ContractMapper orderMapper, InvoiceMapper packageMapper, CategoryMapper2 payperviewMapper, SessionSettings session) {
    this.invoiceMapper = invoiceMapper;
    this.eligibilityMapper = eligibilityMapper;
    this.api = api;
    this.microServices = microServices;
    this.packageMapper = packageMapper;
    this.orderMapper = orderMapper;
    this.payperviewMapper = payperviewMapper;
    this.session = session;
  }

  @Override
  public rx.Observable<List<Invoice>> getInvoices() {
    // The subscription id is read when the method is called, not when the stream is subscribed. If
    // there is no current profile or no selected subscription, the call throws
    // NullPointerException here instead of emitting an error on the stream. The same holds for
    // every method that chains getCurrentProfile().getSelectedSignature().
    return api.getInvoiceSummaryV2(session.getCurrentProfile().getSelectedSignature().getId())
        .map(this::mapInvoiceSummary)
        .compose(SchedulerProvider.applySchedulers());
  }

  private List<Invoice> mapInvoiceSummary(InvoiceList response) {
    return invoiceMapper.toStatements(response);
  }

  @Override
  public rx.Observable<List<PaymentSummary>> listAddresses(String invoiceId) {
    // Fetches the bill details of one invoice of the selected subscription, and
    // StatementMapper.toPayments turns them into payment summaries.
    return api.getInvoiceDetailsV2(session.getCurrentProfile().getSelectedSignature().getId(), invoiceId)
        .map(this::mapInvoiceDetails)
        .compose(SchedulerProvider.applySchedulers());
  }

  private List<PaymentSummary> mapInvoiceDetails(InvoiceBill response) {
    return invoiceMapper.toPayments(response);
  }

  @Override
  public rx.Observable<String> getEncryptedInvoice(Invoice invoiceId) {
    // Only the invoice's id is sent. The input-line response goes through toTextOrEmpty, and
    // results are delivered on the Android main thread after the request runs on the io scheduler.
    return api.getInvoiceInputLineV2(session.getCurrentProfile().getSelectedSignature().getId(), invoiceId.getId())
        .map(this::mapInvoiceInputLine)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }

  private String mapInvoiceInputLine(InputLineResponse response) {
    return invoiceMapper.toTextOrEmpty(response);
  }

  @Override
  public rx.Observable<SignatureChargeStatus> getSettings() {
    // Like most methods below, this applies no scheduler, so the subscriber decides which threads
    // the request and its result use.
    return api.getChargeStatusv2(session.getCurrentProfile().getSelectedSignature().getId());
  }

  @Override
  public rx.Observable<Protocol> getBillingSummary(OrderRequest chargeRequest) {
    // Builds the work-order body from an OrderRequest via toInvoiceRequest and sends it with the
    // profile's access token. getBillingDetails posts to the same endpoint but builds the body
    // from a ServiceOrder, and both map the reply to a Protocol with toPlanSummary.
    return api.createWorkOrder(session.getCurrentProfile().getSelectedSignature().getId(), orderMapper.toInvoiceRequest(chargeRequest), session.getCurrentProfile().getAccessToken()).map(orderMapper::toPlanSummary);
  }

  @Override
  public rx.Observable<Protocol> getBillingDetails(ServiceOrder serviceOrder) {
    return api.createWorkOrder(session.getCurrentProfile().getSelectedSignature().getId(), orderMapper.toCustomerRequest(serviceOrder), session.getCurrentProfile().getAccessToken()).map(orderMapper::toPlanSummary);
  }

  @Override
  public rx.Observable<Protocol> getContractDetails(ServiceOrder serviceOrder) {
    // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. The
    // pattern gives a four-digit year, then a two-digit month and day joined by hyphens, in the
    // device's default time zone. A null scheduled date makes format throw before any request is
    // made.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    return api.rescheduleOrder(session.getCurrentProfile().getSelectedSignature().getId(), serviceOrder.getId(), serviceOrder.getPeriod(), sdf.format(serviceOrder.getScheduledDate()), session.getCurrentProfile().getAccessToken())
        .map(orderMapper::toPlanSummary);
  }

  @Override
  public rx.Observable<List<ServiceOrder>> listContracts() {
    // Fetches the detailed orders with the access token and maps them to ServiceOrder objects
    // through ContractMapper.toContracts.
    return api.getOrdersDetailed(session.getCurrentProfile().getSelectedSignature().getId(), session.getCurrentProfile().getAccessToken()).map(orderMapper::toContracts);
  }

  @Override
  public rx.Observable<ResponseBody> logout() {
    return api.createCustomerTrust(session.getCurrentProfile().getSelectedSignature().getId());
  }

  @Override
  public rx.Observable<List<ScheduleDay>> listPaymentsByFilter(WorkOrderSchedule schedule) {
    // Sends the given schedule with the access token and maps the returned calendar to ScheduleDay
    // entries.
    return api.orderCalendar(session.getCurrentProfile().getSelectedSignature().getId(), schedule, session.getCurrentProfile().getAccessToken()).map(orderMapper::toDocuments);
  }

  @Override
  public rx.Observable<List<PackageOffer>> listSubscriptions() {
    return api.getUpgradePackages(session.getCurrentProfile().getSelectedSignature().getId())
        .map(this::mapUpgradePackages)
        .compose(SchedulerProvider.applySchedulers());
  }

  /**
   * The response arrives as a raw List, and InvoiceMapper.toBills turns it into package offers.
   */
  private List<PackageOffer> mapUpgradePackages(List response) {
    return packageMapper.toBills(response);
  }

  @Override
  public rx.Observable<ChannelChanges> getBalance(Double packageId) {
    // The package id is forwarded as a Double, unchanged, together with the access token.
    return api.getComparePackageChannel(session.getCurrentProfile().getSelectedSignature().getId(), packageId, session.getCurrentProfile().getAccessToken());
  }

  @Override
  public rx.Observable<ResponseBody> changePasswordRequest(String serialNumber, Customer customer) {
    // Uses the caller's serial number and customer directly; the session is not consulted.
    return api.sendEmailUpgradeConfirmation(serialNumber, customer);
  }

  @Override
  public rx.Observable<PackageOffer> updateAccount(String serialNumber, PackageSelection packageSelection) {
    return api.signUpgrade(serialNumber, packageSelection)
        .map(this::mapUpgrade)
        .compose(SchedulerProvider.applySchedulers());
  }

  private PackageOffer mapUpgrade(br.com.prisavex.selfcare.data.model.OrderResponse response) {
    return packageMapper.toReceipt(response);
  }

  @Override
  public rx.Observable<PaymentDateValidation> getAgreement(String serialNumber, String period) {
    // Uses the caller's serial number and period directly; the session is not consulted.
    return api.validateAlterPaymentDate(serialNumber, period);
  }

  @Override
  public rx.Observable<ProductGroup> authenticate(String number, String signatureId, String operatorId) {
    // The argument order changes here: the request takes the subscription id first, then the
    // number, then the operator id. The offer response is mapped by CategoryMapper2.mapCategory.
    return api.getPayperviewOptionalOffers(signatureId, number, operatorId).map(this::mapPayperviewOffers);
  }

  private ProductGroup mapPayperviewOffers(CatalogItem response) {
    return payperviewMapper.mapCategory(response);
  }

  @Override
  public rx.Observable<Navigation2> getAccountStatus(String serialNumber) {
    // Sends the given equipment serial number with the subscription id and the access token.
    return api.verifyEquipment(session.getCurrentProfile().getSelectedSignature().getId(), serialNumber, session.getCurrentProfile().getAccessToken());
  }

  @Override
  public rx.Observable<ServiceEligibility> getOffers() {
    // Returns the eligibility response after mapping it through
    // ProgramDetailMapper.toProgramDetail. getUserProfile issues the identical request.
    return api.isElegibleV2(session.getCurrentProfile().getSelectedSignature().getId()).map(eligibilityMapper::toProgramDetail);
  }

  @Override
  public rx.Observable<ResponseBody> cancelRequest(String orderId) {
    return api.rescheduleSendMail(session.getCurrentProfile().getSelectedSignature().getId(), orderId, session.getCurrentProfile().getAccessToken());
  }

  @Override
  public rx.Observable<ResponseBody> removeAddress(String orderId) {
    return api.reopenSendMail(session.getCurrentProfile().getSelectedSignature().getId(), orderId, session.getCurrentProfile().getAccessToken());
  }

  @Override
  public rx.Observable<ResponseBody> refreshSession() {
    return api.purchasePremiumAssistance(session.getCurrentProfile().getSelectedSignature().getId());
  }

  @Override
  public rx.Observable<ServiceEligibility> getUserProfile() {
    return api.isElegibleV2(session.getCurrentProfile().getSelectedSignature().getId()).map(eligibilityMapper::toProgramDetail);
  }

  @Override
  public rx.Observable<ChatUrlResponse> createAccount(String subject, String description, String type) {

    return api.chatSegmented(session.getCurrentProfile().getSelectedSignature().getId(), subject, description, type);

  }

  @Override
  public rx.Observable<ResponseBody> scheduleReminder(String serialNumber, String rating, long reason) {
    // The long value is taken as epoch milliseconds and sent as a year-month-day string. The
    // calendar day it falls on depends on the device's default time zone.
    return api.sendPaymentFile(session.getCurrentProfile().getSelectedSignature().getId(), serialNumber, rating, formatDate(new Date(reason)));
  }

  @Override
  public rx.Observable<ResponseBody> resendCode(String contactIdentity) {
    return api.registerContact(session.getCurrentProfile().getSelectedSignature().getId(), contactIdentity, session.getCurrentProfile().getAccessToken());
  }

  @Override
  public rx.Observable<StatusResponse> getContract(MethodRequest methodRequest) {
    return api.changeShippingMethod(session.getCurrentProfile().getSelectedSignature().getId(), methodRequest);
  }

  @Override
  public rx.Observable<EligibilityResponse> getSummary() {
    return api.isEligibleToChange(session.getCurrentProfile().getSelectedSignature().getId());
  }

  @Override
  public rx.Observable<ChatUrlResponse> getAccountById(int id) {
    return api.getNegotiationUrl(session.getCurrentProfile().getSelectedSignature().getId(), id);
  }

  @Override
  public rx.Observable<RechargeStatus> getPreferences() {
    return api.getRechargeStatus(session.getCurrentProfile().getSelectedSignature().getId());
  }

  @Override
  public rx.Observable<UpgradeInfo> getLocation() {
    return api.upgradeBroadBandEligibility(session.getCurrentProfile().getSelectedSignature().getId());
  }

  @Override
  public rx.Observable<GeneratedOrderResponse> getPlanByCode(String providerCode) {
    return api.upgradeBroadBand(session.getCurrentProfile().getSelectedSignature().getId(), providerCode);
  }

  @Override
  public rx.Observable<Void> setPaymentCardMethod(String id, DeviceInfo deviceInfo, String pushToken) {
    // Wraps the id, device info and push token in an ApiDeviceInfoRequest with null as its second
    // argument. No session data is used.
    return api.sendDeviceInfoDelayed(new ApiDeviceInfoRequest(id, null, deviceInfo, pushToken));
  }

  @Override
  public rx.Observable<List<ActionItem>> listDeviceSessions() {
    // Needs no session and returns the list straight from the API.
    return api.getRatingsTags();
  }

  @Override
  public rx.Observable<String> getTokenForRequest(ContactInfo info) {
    // Only the privateAccess field of the response reaches the subscriber.
    return api.updateContactData(session.getCurrentProfile().getSelectedSignature().getId(), info).map(PrivateAccessResponse::getPrivateAccess);
  }

  @Override
  public rx.Observable<AccountInfo> getNotifications() {
    // Unlike the other methods, this one tolerates a missing profile or subscription: either one
    // leads to a null id being sent. The local variable shadows the session field.
    UserSession session = this.session.getCurrentProfile();
    Subscription signature = session != null ? session.getSelectedSignature() : null;
    String id = signature != null ? signature.getId() : null;
    return api.getMyData(id);
  }

  @Override
  public rx.Observable<ResponseBody> sendTicket(String accountId, Integer productId, ArrayList<String> tags) {
    FeedbackRequest feedbackRequest = new FeedbackRequest();
    // The Integer is unboxed, so a null productId throws NullPointerException. The tags are stored
    // as a JSON array string, so two tags a and b become ["a","b"].
    feedbackRequest.setRating(productId.intValue());
    feedbackRequest.setId(session.getCurrentProfile().getSelectedSignature().getId());
    feedbackRequest.setTags(new com.google.gson.Gson().toJson(tags));
    feedbackRequest.setWorkOrderId(accountId);
    return api.rateTechnicalVisit(feedbackRequest);
  }

  @Override
  public rx.Observable<TypeModel> getCustomerDetails(String customerId) {
    return api.getPaymentType(customerId);
  }

  @Override
  public rx.Observable<Void> updatePaymentMethod(String id, RegisterDebitRequest debitRequest) {
    return api.changeMopDebit(id, debitRequest);
  }

  @Override
  public rx.Observable<List<Bank>> listPromotions(String id) {
    return api.getBanks(id);
  }

  @Override
  public rx.Observable<MopValidationResponse> submitPaymentMethod(DebitAccount debitAccount) {
    // The fixed "prd" literal is passed unchanged as the first argument.
    return microServices.validateMop("prd", debitAccount);
  }

  @Override
  public rx.Observable<Eligibility> getReport() {
    // Sends the same "prd" literal plus the selected subscription id to the microservices client.
    return microServices.getEligibilityCode80("prd", session.getCurrentProfile().getSelectedSignature().getId());
  }

  @Override
  public rx.Observable<ResponseBody> sendFeedback() {
    return api.getTermsOfUse();
  }

  @Override
  public rx.Observable<PaymentWaitConfig> getUsageByDate(Date date) {
    // The date is sent in year-month-day form by formatDate.
    return api.getPaymentDelayProcess(session.getCurrentProfile().getSelectedSignature().getId(), formatDate(date));
  }

  private String formatDate(Date date) {
    // Builds a new formatter on each call, because SimpleDateFormat instances must not be shared
    // across threads.
    return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
  }

}
