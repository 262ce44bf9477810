/*
 * OkHttp interceptor that forwards each request unchanged. When the response status is 401, it
 * calls AccountSyncHelper.resetAccountOnLaunch with its stored context.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import android.content.Context;

import br.com.prisavex.selfcare.firebase.AccountSyncHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UnauthorizedInterceptor implements Interceptor {
    private Context context;

    public UnauthorizedInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The reset runs after the response arrives. The response is still returned unchanged, so
        // callers also see the 401.
        Response response = chain.proceed(chain.request());

        // Only an exact 401 status triggers the reset; 403 and other error codes pass through
        // untouched.
        if (response.code() == 401) {
            AccountSyncHelper.resetAccountOnLaunch(context);
        }

        return response;
    }
}
