/*
 * Adds a Cookie header to each Retrofit request whenever the static cookie shared in
 * RemoteConfigClient is non-null and non-empty; otherwise the request goes out unchanged.
 */
package com.albelio.thorwallshd;

import retrofit.RequestInterceptor;

final class CookieInterceptor implements RequestInterceptor {
    public void intercept(final RequestInterceptor.RequestFacade requestFacade) {
        if (RemoteConfigClient.cookie != null && RemoteConfigClient.cookie.length() > 0) {
            requestFacade.addHeader("Cookie", RemoteConfigClient.cookie);
        }
    }
}
