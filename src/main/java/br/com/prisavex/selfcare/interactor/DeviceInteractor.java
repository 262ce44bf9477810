package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.CreditCard2;
import br.com.prisavex.selfcare.model.CreditCard3;
import br.com.prisavex.selfcare.data.model.ErrorInfo;
import br.com.prisavex.selfcare.data.model.PaymentRequest;
import br.com.prisavex.selfcare.data.model.RechargeRequest;
import br.com.prisavex.selfcare.data.model.RechargeResult;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Every member returns rx.Observable; removeDevice and updateDevice give back only the raw ResponseBody,
 * with no parsed model.
 */
public interface DeviceInteractor {
    rx.Observable<List<CreditCard3>> listDevices();

    rx.Observable<ResponseBody> removeDevice(String id);

    rx.Observable<ResponseBody> updateDevice(ErrorInfo body);

    rx.Observable<CreditCard2> registerDevice(PaymentRequest body);

    rx.Observable<RechargeResult> activateDevice(RechargeRequest body);
}
