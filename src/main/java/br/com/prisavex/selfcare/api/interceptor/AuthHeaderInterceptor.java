/*
 * Adds the same client headers to each OkHttp request as the alternate interceptor, but with its
 * own API key value, and appends signature and customer ids from the current profile only while
 * the session settings report an active trial. Nothing is cached between calls, so each request
 * reads the session state as it is at send time.
 */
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

      // OkHttp rejects a null header value, so App.deviceId has to be set before the first request
      // passes through here.
      String deviceId = App.deviceId;

      Request.Builder requestBuilder =
              original
                      .newBuilder()
                      .header("User-Agent", "minhaskyandroid")
                      .header("x-api-key", "API_KEY_PLACEHOLDER")
                      .header("x-consumer-system", "Mobile")
                      .header("x-user-id", "APP")
                      .header("device-id", deviceId);

      if (sessionManager.isTrialActive()) {
         UserSession session = sessionManager.getCurrentProfile();

         String signatureId = session.getSelectedSignature().getId();
         String customerId = session.getCustomer().getId();

         requestBuilder.header("signature-id", signatureId);
         requestBuilder.header("customer-id", customerId);
      }

      return chain.proceed(requestBuilder.build());
   }
}
