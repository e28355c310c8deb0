package com.allelor.module_commons.utils.validation;

import java.util.List;
import java.util.Map;

/**
 * An API error with its field messages, {"error": {"message": "...", "validation_messages":
 * {"email": ["..."]}}}, as read by Gson.
 */
public class ValidationError {

    private String message;

    private Map<String, List<String>> validation_messages;

    public String getMessage() {
        return message;
    }

    public Map<String, List<String>> getValidationMessages() {
        return validation_messages;
    }

    public static class ValidationErrorResponse {

        private ValidationError error;

        public ValidationError getValidationError() {
            return error;
        }
    }
}
