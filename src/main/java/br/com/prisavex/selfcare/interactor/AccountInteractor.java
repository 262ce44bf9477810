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
import br.com.prisavex.selfcare.data.model.LocationResponse;
import br.com.prisavex.selfcare.data.model.SignatureChargeStatus;
import br.com.prisavex.selfcare.data.model2.AccountInfo;
import br.com.prisavex.selfcare.data.model2.ActionItem;
import br.com.prisavex.selfcare.data.model2.ContactInfo;
import br.com.prisavex.selfcare.data.model2.DeviceInfo;
import br.com.prisavex.selfcare.data.model2.Eligibility;
import br.com.prisavex.selfcare.data.model2.PaymentWaitConfig;
import br.com.prisavex.selfcare.deprecated.model2.TypeModel;
import br.com.prisavex.selfcare.deprecated.model.Agreement;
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
 * Every member returns its result wrapped in e.e_2; none returns a value directly.
 */
public interface AccountInteractor {
    e.e_2<List<Invoice>> getInvoices();

    /**
     * userId is a primitive int, so null cannot be passed here.
     */
    e.e_2<ChatUrlResponse> getAccountById(int userId);

    e.e_2<Protocol> getBillingDetails(ServiceOrder body);

    e.e_2<Protocol> getBillingSummary(OrderRequest body);

    e.e_2<List<ScheduleDay>> listPaymentsByFilter(WorkOrderSchedule body);

    e.e_2<StatusResponse> getContract(MethodRequest body);

    e.e_2<String> getTokenForRequest(ContactInfo requestedContact);

    e.e_2<String> getEncryptedInvoice(Invoice asset);

    e.e_2<MopValidationResponse> submitPaymentMethod(DebitAccount body);

    /**
     * Takes a boxed Double, so null is a permitted argument at the type level.
     */
    e.e_2<ChannelChanges> getBalance(Double devMode);

    e.e_2<List<PaymentSummary>> listAddresses(String amount);

    e.e_2<PackageOffer> updateAccount(String serialNumber,
                                      PackageSelection serviceId);

    /**
     * e.e_2<Void> carries completion only, since Void has no non-null values; updatePaymentMethod
     * works the same way.
     */
    e.e_2<Void> setPaymentCardMethod(String contactId,
                                     DeviceInfo device,
                                     String newStatus);

    e.e_2<okhttp3.ResponseBody> changePasswordRequest(String token, Customer customer);

    e.e_2<Void> updatePaymentMethod(String phoneNumber,
                                    RegisterDebitRequest bankAccount);

    /**
     * bankId is a boxed Integer that may be null, and bankAccount must be an ArrayList, not any
     * List.
     */
    e.e_2<ResponseBody> sendTicket(String phoneNumber,
                                   Integer bankId,
                                   ArrayList<String> bankAccount);

    e.e_2<Agreement> getAgreement(String documentNumber, String documentType);

    /**
     * amount is a long, so values beyond the int range are accepted.
     */
    e.e_2<ResponseBody> scheduleReminder(String planCode,
                                         String feature,
                                         long amount);

    e.e_2<ProductGroup> authenticate(String name, String document,
                                     String password);

    e.e_2<PaymentWaitConfig> getUsageByDate(Date date);

    e.e_2<List<ServiceOrder>> listContracts();

    e.e_2<Navigation2> getAccountStatus(String id);

    /**
     * All three arguments are Strings, so swapping them still compiles.
     */
    e.e_2<ChatUrlResponse> createAccount(String subscriptionNumber, String cvvNumber, String body);

    e.e_2<Protocol> getContractDetails(ServiceOrder contractNumber);

    e.e_2<EligibilityResponse> getUserProfile();

    e.e_2<ResponseBody> cancelRequest(String body);

    /**
     * logout, refreshSession and sendFeedback take no arguments and return the raw ResponseBody,
     * with no parsed model.
     */
    e.e_2<ResponseBody> logout();

    e.e_2<ResponseBody> removeAddress(String addressId);

    e.e_2<List<PackageOffer>> listSubscriptions();

    e.e_2<ResponseBody> resendCode(String code);

    e.e_2<SignatureChargeStatus> getSettings();

    e.e_2<GeneratedOrderResponse> getPlanByCode(String accountNumber);

    e.e_2<ServiceEligibility> getOffers();

    e.e_2<TypeModel> getCustomerDetails(String customerId);

    e.e_2<ResponseBody> refreshSession();

    /**
     * The account id is a String here, while getAccountById takes an int.
     */
    e.e_2<List<Bank>> listPromotions(String accountId);

    e.e_2<UpgradeInfo> getSummary();

    e.e_2<RechargeStatus> getPreferences();

    e.e_2<LocationResponse> getLocation();

    e.e_2<List<ActionItem>> listDeviceSessions();

    e.e_2<AccountInfo> getNotifications();

    e.e_2<Eligibility> getReport();

    e.e_2<ResponseBody> sendFeedback();
}
