/*
 * Envelope holding a status code, a status message and a body; getExceptions returns null when no
 * body was parsed.
 */
package com.drareno.api.model.response;

import java.util.List;

public class DMResponse<T extends DMResponseBody> {
    private int statusCode;
    private String statusMessage;
    private DMResponseBody body;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DMResponseException> getExceptions() {
        return body != null ? body.getExceptions() : null;
    }

    /**
     * Unchecked cast, so a wrong T surfaces as a ClassCastException where the caller assigns the
     * result, not here.
     */
    @SuppressWarnings("unchecked")
    public T getBody() {
        return (T) body;
    }
}
