package br.com.prisavex.selfcare.api.interceptor;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor {

   private SessionSettings sessionManager;

   public AuthHeaderInterceptor(SessionSettings sessionSettings) {
         sessionManager = sessionSettings;
   }

   @Override
   public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
      Request original = chain.request();

      String deviceId = App.deviceId;

      Request.Builder requestBuilder =
              original
                      .newBuilder()
                      .a("User-Agent", "minhaskyandroid")
                      .a("x-api-key", "API_KEY_PLACEHOLDER")
                      .a("x-consumer-system", "Mobile")
                      .a("x-user-id", "APP")
                      .a("device-id", deviceId);

      if (sessionManager.isTrialActive()) {
         UserSession session = sessionManager.getCurrentProfile();

         String signatureId = session.getSelectedSignature().getId();
         String customerId = session.getCustomer().getId();

         requestBuilder.a("signature-id", signatureId);
         requestBuilder.a("customer-id", customerId);
      }

      return chain.proceed(requestBuilder.build());
   }
}
