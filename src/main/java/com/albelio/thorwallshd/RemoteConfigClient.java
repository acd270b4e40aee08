/*
 * Builds a Retrofit RestAdapter for the config service with full logging. The endpoint comes from
 * the config.endpoint system property when that is set, and a request interceptor adds the shared
 * static cookie. The class also offers small org.json helpers: they check that a string parses as
 * JSON, then read a string or array field by key. Each helper returns null when the input is not
 * JSON or the field cannot be read.
 */
package com.albelio.thorwallshd;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.AndroidLog;

/**
 * 
 * Retrofit client management class
 * 
 */
public class RemoteConfigClient implements Serializable
{

    /**
     * Static and shared by every instance. CookieInterceptor reads it on each request, so setting
     * it affects later calls from any client.
     */
    static String cookie;
    private static final RequestInterceptor interceptor;
    ConfigService service;
    RestAdapter restAdapter;

    static {
        // Every adapter built here shares this one interceptor instance.
        interceptor = new CookieInterceptor();
    }

    public RemoteConfigClient() {
        super();
        // FULL makes Retrofit keep the body as the TypedByteArray that ConfigCallback reads
        this.restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setLog(new AndroidLog("Retrofit Tag"))
                .setEndpoint(System.getProperty("config.endpoint", "https://api.config-host.example/"))
                .setRequestInterceptor(RemoteConfigClient.interceptor)
                .build();
        // create returns a proxy whose method calls issue the HTTP requests.
        this.service = this.restAdapter.create(ConfigService.class);
    }
    
    public String getJsonString(final String json, final String key) {
        String string = null;
        // isValidJson also accepts a JSON array, but new JSONObject then throws, so an array input
        // is logged and gives null.
        if (this.isValidJson(json)) {
            try {
                // getString throws when the key is missing, and the catch turns that into null.
                // Values of other types come back in their string form.
                string = new JSONObject(json).getString(key);
            }
            catch (JSONException ex) {
                Log.e("Yparser Error", ex.getMessage());
                ex.printStackTrace();
            }
        }
        return string;
    }
    
    public boolean isValidJson(final String json) {
        try {
            // An object is tried first, then an array. For example, "{}" and "[]" return true,
            // while "abc" returns false.
            new JSONObject(json);
            return true;
        }
        catch (JSONException ex) {
            try {
                new JSONArray(json);
                return true;
            }
            catch (JSONException ex2) {
                return false;
            }
        }
    }
    
    public JSONArray getJsonArray(final String json, final String key) {
        JSONArray jsonArray = null;
        if (this.isValidJson(json)) {
            try {
                // A missing key or a non-array value throws JSONException, which is logged and
                // yields null.
                jsonArray = new JSONObject(json).getJSONArray(key);
            }
            catch (JSONException ex) {
                Log.e("Yparser Error", ex.getMessage());
                ex.printStackTrace();
            }
        }
        return jsonArray;
    }
}
