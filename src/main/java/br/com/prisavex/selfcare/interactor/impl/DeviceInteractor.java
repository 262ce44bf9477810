/*
 * Implements login and device management by forwarding each request to either the main Api or the
 * microservices client, usually mapping the reply through the LoginMapper. Device calls list,
 * remove one or remove all authenticated devices. The login calls cover CPF authorization, decoder
 * token validation and resend, ID-pos security questions and SMS code verification. No state is
 * kept between calls, so any order of steps in a login flow is up to the caller.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.data.mapper.LoginMapper;
import br.com.prisavex.selfcare.data.model.AuthorizationRequest;
import br.com.prisavex.selfcare.data.model.CpfRequest;
import br.com.prisavex.selfcare.data.model.DeviceCustomerRequest;
import br.com.prisavex.selfcare.data.model.IdRequest;
import br.com.prisavex.selfcare.data.model.MobileTokenRequest;
import br.com.prisavex.selfcare.data.model.ReceiptsResponse;
import br.com.prisavex.selfcare.data.model.RemoveAllDevicesRequest;
import br.com.prisavex.selfcare.data.model.SurveyAnswer;
import br.com.prisavex.selfcare.data.model.SurveyQuestion;
import br.com.prisavex.selfcare.data.model.OrderDetails;
import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice;
import br.com.prisavex.selfcare.data.model2.DeviceRemovalResponse;
import br.com.prisavex.selfcare.data.model2.MyDevice;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import br.com.prisavex.selfcare.model.LoginResult;
import br.com.prisavex.selfcare.model.SecurityQuestion;
import br.com.prisavex.selfcare.model.SecurityQuestions;
import br.com.prisavex.selfcare.model.UserSession;

import java.util.ArrayList;
import java.util.List;

public class DeviceInteractor implements LoginInteractor {
    private Api api;
    private LoginMapper mapper;
    private ApiMicroServices microServices;

    public DeviceInteractor(Api api, ApiMicroServices microServices, LoginMapper mapper) {
        this.api = api;
        this.mapper = mapper;
        this.microServices = microServices;
    }

    @Override
    public rx.Observable<MyDevice> getUserData(String cpf) {
        // Sends this device's id from App.deviceId along with the cpf.
        return microServices.getMyDeviceInformation(cpf, "prd", App.deviceId);
    }

    @Override
    public rx.Observable<List<AuthenticatedDevice>> getLinkedDevices(String id) {
        // Each device entry is converted by the mapper's toPhones.
        return microServices.getAuthenticatedDevices(id, "prd").map(mapper::toPhones);
    }

    @Override
    public rx.Observable<DeviceRemovalResponse> getAccountDetails(String id, String subscriptionId, String appInstanceId) {
        // Removes one authenticated device identified by subscriptionId, id and appInstanceId,
        // then maps the result with toDisplayConfig.
        DeviceCustomerRequest request = new DeviceCustomerRequest(subscriptionId, id, appInstanceId);
        return microServices.deleteAuthenticatedDevice(request, "prd").map(mapper::toDisplayConfig);
    }

    @Override
    public rx.Observable<DeviceRemovalResponse> getAccount(String id, String appInstanceId) {
        // Removes all devices of the account in a single request, and returns the reply without
        // mapping.
        RemoveAllDevicesRequest request = new RemoveAllDevicesRequest(id, appInstanceId);
        return microServices.deleteAll(request, "prd");
    }

    @Override
    public rx.Observable<LoginResult> verifyCode(String cpf) {
        AuthorizationRequest request = new AuthorizationRequest();
        request.setCpf(cpf);
        // Sends the CPF to the microservices authorize endpoint.
        return microServices.authorize(request, "prd").map(mapper::toLoginResult);
    }

    @Override
    public rx.Observable<LoginResult> resetPassword(String cpf) {
        AuthorizationRequest request = new AuthorizationRequest();
        request.setCpf(cpf);
        // Builds the same CPF-only request as verifyCode, but sends it to the main Api's authorize
        // endpoint.
        return api.authorize(request).map(mapper::toLoginResult);
    }

    @Override
    public rx.Observable<LoginResult> login(LoginDTO login) {
        // Validates a decoder token with the request built from the login data.
        return microServices.validateDecoderToken(mapper.toLoginRequest(login), "prd").map(mapper::toLoginResult);
    }

    @Override
    public rx.Observable<LoginResult> register(LoginDTO login) {
        // Builds the same request as login, but asks for the decoder token to be sent again.
        return microServices.resendDecoderToken(mapper.toLoginRequest(login), "prd").map(mapper::toLoginResult);
    }

    @Override
    public rx.Observable<LoginResult> validateLogin(LoginDTO login) {
        // A null login yields an empty user argument, but the null is still handed to
        // toLoginRequest.
        String user = (login != null ? login.getCpf() : "");
        return microServices.sendUserInformation(mapper.toLoginRequest(login), user, "prd").map(mapper::toLoginResult);
    }

    @Override
    public rx.Observable<LoginResult> getSubscription(String cpf) {
        // The reply is mapped with toIdPosResult, not toLoginResult.
        return api.loginIdPos(new CpfRequest(cpf)).map(mapper::toIdPosResult);
    }

    @Override
    public rx.Observable<UserSession> getLoginToken(SecurityQuestions questions) {
        List<SurveyAnswer> answers = new ArrayList<>();
        // Answers are built one per question, in the questions' order.
        for (SecurityQuestion question : questions.getQuestions()) {
            answers.add(mapper.toLoginQuestionRequest(question));
        }

        SurveyQuestion security = new SurveyQuestion();
        // The answers are sent under the id of the question set they answer.
        security.setId(questions.getId());
        security.setAnswers(answers);

        return api.verifyLoginIdPos(security).map(mapper::toCustomer);
    }

    @Override
    public rx.Observable<Void> deleteAccount(String loginCode) {
        IdRequest request = new IdRequest(loginCode);
        // Sends the login code wrapped in an IdRequest to the SMS token resend endpoint, and emits
        // no value.
        return api.resendSmsToken(request);
    }

    @Override
    public rx.Observable<UserSession> getAccountBalance(String secretKey, String code) {
        // Verifies the SMS code together with the secret key and maps the reply to a UserSession.
        return api.verifyLoginSms(new MobileTokenRequest(secretKey, code)).map(mapper::toCustomer);
    }

    @Override
    public rx.Observable<OrderDetails> getServiceInfo(String accoundId) {
        // Returns the single receipt for the given account id, without mapping.
        return api.getReceipt(accoundId);
    }

    @Override
    public rx.Observable<ReceiptsResponse> getFeatureFlags(String accountId) {
        // Returns the receipt list for the account, without mapping.
        return api.getReceiptList(accountId);
    }

}
