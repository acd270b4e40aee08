/*
 * Retrofit describes one asynchronous GET of a JSON document at /package/key.json under the
 * client's endpoint, delivered to the given Callback.
 */
package com.albelio.thorwallshd;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * The config document of an app's package under a key.
 */
public interface ConfigService
{
    @GET("/{package}/{key}.json")
    void getConfig(@Path("package") final String packageName, @Path("key") final String key, final Callback<JsonElement> callback);
}
