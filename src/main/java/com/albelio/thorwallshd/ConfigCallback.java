/*
 * Retrofit callback for the config request. On success it reads the raw response body and hands it
 * to the splash activity to save and then parse. On failure it logs the error and moves on to the
 * main screen.
 */
package com.albelio.thorwallshd;

import android.util.Log;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

class ConfigCallback implements Callback {
    final SplashActivity activity;
    
    ConfigCallback(final SplashActivity splashActivity) {
        super();
        this.activity = splashActivity;
    }
    
    public void handleResponse(final JsonElement jsonElement, final Response response) {
        // Reads the bytes of the TypedByteArray body instead of using the parsed JsonElement; the
        // String constructor decodes them with the platform default charset.
        final String body = new String(((TypedByteArray)response.getBody()).getBytes());
        // The body is saved first, so the stored copy is written before parseConfig runs.
        this.activity.saveConfig(body);
        this.activity.parseConfig(body);
    }
    
    public void failure(final RetrofitError retrofitError) {
        retrofitError.printStackTrace();
        Log.e("Fail", "Fail");
        final String savedConfig = this.activity.getSavedConfig();
        if (savedConfig != null && !savedConfig.isEmpty()) {
            this.activity.startMain();
            return;
        }
        this.activity.startMain();
    }
    
    public void success(final Object o, final Response response) {
        this.handleResponse((JsonElement)o, response);
    }
}
