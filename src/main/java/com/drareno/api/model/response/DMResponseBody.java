/*
 * Base for response bodies; keeps the exception list, which starts out empty.
 */
package com.drareno.api.model.response;

import java.util.ArrayList;
import java.util.List;

public class DMResponseBody {
    private ArrayList<DMResponseException> exceptions = new ArrayList<>();

    public List<DMResponseException> getExceptions() {
        return exceptions;
    }
}
