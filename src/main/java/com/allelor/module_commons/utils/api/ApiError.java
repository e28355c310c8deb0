package com.allelor.module_commons.utils.api;

/**
 * The error the API sends in its error body, {"error": {"message": "..."}}, as read by Gson.
 */
public class ApiError {

    private String message;

    public String getMessage() {
        return message;
    }

    public static class ApiErrorWrapper {

        private ApiError error;

        public ApiError getApiError() {
            return error;
        }
    }
}
