/*
 * Declares asynchronous operations that take plain identifiers or request models and return each
 * result through an RxJava 1 rx.Observable. A caller subscribes to get the value, and under the
 * Observable contract failures arrive in onError rather than being thrown from the call. Results
 * come in four shapes: parsed models or lists of them, a raw okhttp3 ResponseBody that the caller
 * reads itself, a bare String, or Void when only completion matters.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ChannelChanges;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ScheduleDay;
import br.com.prisavex.selfcare.model.Protocol;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.data.model.PackageSelection;
import br.com.prisavex.selfcare.data.model.EligibilityResponse;
import br.com.prisavex.selfcare.data.model.WorkOrderSchedule;
import br.com.prisavex.selfcare.data.model.Navigation2;
import br.com.prisavex.selfcare.data.model.MethodRequest;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.data.model.StatusResponse;
import br.com.prisavex.selfcare.data.model.UpgradeInfo;
import br.com.prisavex.selfcare.data.model.ChatUrlResponse;
import br.com.prisavex.selfcare.data.model.GeneratedOrderResponse;
import br.com.prisavex.selfcare.data.model.SignatureChargeStatus;
import br.com.prisavex.selfcare.data.model2.AccountInfo;
import br.com.prisavex.selfcare.data.model2.ActionItem;
import br.com.prisavex.selfcare.data.model2.ContactInfo;
import br.com.prisavex.selfcare.data.model2.DeviceInfo;
import br.com.prisavex.selfcare.data.model2.Eligibility;
import br.com.prisavex.selfcare.data.model2.PaymentWaitConfig;
import br.com.prisavex.selfcare.deprecated.model2.TypeModel;
import br.com.prisavex.selfcare.deprecated.model.PaymentDateValidation;
import br.com.prisavex.selfcare.deprecated.model.Customer;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.Bank;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.DebitAccount;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.MopValidationResponse;
import br.com.prisavex.selfcare.features.changePaymentMethod.model.RegisterDebitRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Every member returns its result wrapped in rx.Observable; none returns a value directly.
 */
public interface AccountInteractor {
    /**
     * Takes no arguments, so any scoping to a particular account has to come from the
     * implementation, not from the caller.
     */
    rx.Observable<List<Invoice>> getInvoices();

    /**
     * Emits the same ChatUrlResponse type as createAccount, so one handler can consume either
     * result.
     */
    rx.Observable<ChatUrlResponse> getAccountById(int userId);

    /**
     * getBillingDetails and getContractDetails have the same signature, ServiceOrder in and
     * Protocol out. Swapping one for the other still compiles, so check the method name at each
     * call site.
     */
    rx.Observable<Protocol> getBillingDetails(ServiceOrder body);

    /**
     * Emits the same Protocol type as the two ServiceOrder lookups, but builds it from an
     * OrderRequest.
     */
    rx.Observable<Protocol> getBillingSummary(OrderRequest body);

    /**
     * Each emission is a whole List<ScheduleDay>, not one day, so downstream operators work on
     * lists.
     */
    rx.Observable<List<ScheduleDay>> listPaymentsByFilter(WorkOrderSchedule body);

    rx.Observable<StatusResponse> getContract(MethodRequest body);

    /**
     * One of two members whose result is a bare String, the other being getEncryptedInvoice; no
     * model parses it.
     */
    rx.Observable<String> getTokenForRequest(ContactInfo requestedContact);

    rx.Observable<String> getEncryptedInvoice(Invoice asset);

    /**
     * Reports the outcome as a MopValidationResponse from the changePaymentMethod models rather
     * than as a raw body.
     */
    rx.Observable<MopValidationResponse> submitPaymentMethod(DebitAccount body);

    /**
     * Declared with a boxed Double, so the type allows null where a primitive double would not.
     */
    rx.Observable<ChannelChanges> getBalance(Double devMode);

    rx.Observable<List<PaymentSummary>> listAddresses(String amount);

    /**
     * Emits a PackageOffer, the element type that listSubscriptions returns as a list.
     */
    rx.Observable<PackageOffer> updateAccount(String serialNumber,
                                      PackageSelection serviceId);

    /**
     * rx.Observable<Void> carries completion only, since Void has no non-null values; updatePaymentMethod
     * works the same way.
     */
    rx.Observable<Void> setPaymentCardMethod(String contactId,
                                     DeviceInfo device,
                                     String newStatus);

    /**
     * okhttp3.ResponseBody is a one-shot stream tied to the connection: read it at most once and
     * close it, or the connection is not released. The same holds for every ResponseBody result in
     * this interface. It is written fully qualified here, but it is the same type as the imported
     * ResponseBody.
     */
    rx.Observable<okhttp3.ResponseBody> changePasswordRequest(String token, Customer customer);

    rx.Observable<Void> updatePaymentMethod(String phoneNumber,
                                    RegisterDebitRequest bankAccount);

    /**
     * bankAccount is typed as ArrayList<String>, so a caller holding any other List has to copy it
     * into an ArrayList first.
     */
    rx.Observable<ResponseBody> sendTicket(String phoneNumber,
                                   Integer bankId,
                                   ArrayList<String> bankAccount);

    /**
     * documentNumber comes before documentType, and because both are Strings the compiler will not
     * catch them swapped.
     */
    rx.Observable<PaymentDateValidation> getAgreement(String documentNumber, String documentType);

    /**
     * amount is a primitive long, so it cannot be null and cannot carry a fractional part.
     */
    rx.Observable<ResponseBody> scheduleReminder(String planCode,
                                         String feature,
                                         long amount);

    /**
     * Emits ProductGroup, the same type that BillInteractor.getBill and getBillHistory return.
     */
    rx.Observable<ProductGroup> authenticate(String name, String document,
                                     String password);

    /**
     * A java.util.Date is an instant in milliseconds with no time zone of its own, so a caller who
     * means a calendar day must choose the instant that stands for it.
     */
    rx.Observable<PaymentWaitConfig> getUsageByDate(Date date);

    rx.Observable<List<ServiceOrder>> listContracts();

    rx.Observable<Navigation2> getAccountStatus(String id);

    rx.Observable<ChatUrlResponse> createAccount(String subscriptionNumber, String cvvNumber, String body);

    rx.Observable<Protocol> getContractDetails(ServiceOrder contractNumber);

    /**
     * getUserProfile and getOffers both take no arguments and both emit ServiceEligibility.
     */
    rx.Observable<ServiceEligibility> getUserProfile();

    rx.Observable<ResponseBody> cancelRequest(String body);

    rx.Observable<ResponseBody> logout();

    rx.Observable<ResponseBody> removeAddress(String addressId);

    rx.Observable<List<PackageOffer>> listSubscriptions();

    rx.Observable<ResponseBody> resendCode(String code);

    rx.Observable<SignatureChargeStatus> getSettings();

    rx.Observable<GeneratedOrderResponse> getPlanByCode(String accountNumber);

    rx.Observable<ServiceEligibility> getOffers();

    rx.Observable<TypeModel> getCustomerDetails(String customerId);

    rx.Observable<ResponseBody> refreshSession();

    /**
     * The elements are Bank objects from the changePaymentMethod models, the same package as the
     * DebitAccount taken by submitPaymentMethod.
     */
    rx.Observable<List<Bank>> listPromotions(String accountId);

    rx.Observable<EligibilityResponse> getSummary();

    rx.Observable<RechargeStatus> getPreferences();

    rx.Observable<UpgradeInfo> getLocation();

    rx.Observable<List<ActionItem>> listDeviceSessions();

    rx.Observable<AccountInfo> getNotifications();

    rx.Observable<Eligibility> getReport();

    rx.Observable<ResponseBody> sendFeedback();
}
