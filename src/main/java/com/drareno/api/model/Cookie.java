/*
 * Holds a cookie value and id, both initialized to null.
 */
package com.drareno.api.model;

public class Cookie {
    public final String value = null;
    public final String id = null;
}
