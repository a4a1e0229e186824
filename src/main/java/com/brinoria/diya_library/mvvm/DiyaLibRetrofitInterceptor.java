/*
 * Hands every request passing through this OkHttp interceptor to
 * DiyaLibRetrofitInstance.proceedWithRequest, so all of its per-request handling happens in that
 * method.
 */
package com.brinoria.diya_library.mvvm;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class DiyaLibRetrofitInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return DiyaLibRetrofitInstance.proceedWithRequest(chain);
    }
}
