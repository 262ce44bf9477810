package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.CreditCard2;
import br.com.prisavex.selfcare.model.CreditCard3;
import br.com.prisavex.selfcare.data.model.ErrorInfo;
import br.com.prisavex.selfcare.data.model.PaymentRequest;
import br.com.prisavex.selfcare.data.model.RechargeRequest;
import br.com.prisavex.selfcare.data.model.ActivationResponse;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Every member returns e.e_2; removeDevice and updateDevice give back only the raw ResponseBody,
 * with no parsed model.
 */
public interface DeviceInteractor {
    e.e_2<List<CreditCard3>> listDevices();

    e.e_2<ResponseBody> removeDevice(String id);

    e.e_2<ResponseBody> updateDevice(ErrorInfo body);

    e.e_2<CreditCard2> registerDevice(PaymentRequest body);

    e.e_2<ActivationResponse> activateDevice(RechargeRequest body);
}
