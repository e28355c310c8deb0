/*
 * Turns failed Retrofit responses, error bodies and request throwables into something the caller
 * can show: a message string or a ValidationError. No method here throws; any parse failure is
 * logged and swallowed, and a fallback value is returned instead.
 */
package com.allelor.module_commons.utils.api;

import android.util.Log;

import com.fenbenor.beefmarketcentralphone.utils.NoConnectivityException;
import com.google.gson.Gson;
import com.allelor.module_commons.utils.validation.ValidationError;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ApiErrorUtil {

    public static String parseError(Response response) {
        // Kept when there is no response, no error body, or the body cannot be parsed.
        String errorMessage = "NETWORK_ERROR";

        if (response != null && response.errorBody() != null) {

            Gson gson = new Gson();
            try {
                // string() reads the whole body, which OkHttp allows only once, so the body cannot
                // be read again afterwards.
                ApiError apiError = gson.fromJson(
                        response.errorBody().string(), ApiError.ApiErrorWrapper.class).getApiError();
                errorMessage = apiError.getMessage();
            } catch (Exception e) {
                Log.e("ApiErrorUtil", "unable to parse api error");
            }
        }

        return errorMessage;
    }

    public static ValidationError getValidationError(ResponseBody errorBody) {

        // Stays null if errorBody is null or the JSON doesn't match, because the resulting
        // exception is caught below.
        ValidationError result = null;

        Gson gson = new Gson();
        try {
            result = gson.fromJson(errorBody.string(), ValidationError.ValidationErrorResponse.class).getValidationError();
        } catch (Exception e) {
            Log.e("ApiErrorUtil", "unable to parse validation error");
        }
        return result;
    }

    public static String parseException(Throwable throwable) {
        String errorMessage = "NETWORK_ERROR";

        // Only this type passes its own message on; any other throwable, including null, yields
        // "NETWORK_ERROR".
        if (throwable instanceof NoConnectivityException) {
            errorMessage = throwable.getMessage();
        }

        return errorMessage;
    }
}
