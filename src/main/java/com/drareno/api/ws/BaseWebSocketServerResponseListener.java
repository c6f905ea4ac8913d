/*
 * Empty marker interface that bounds the listener type used by receivers and services.
 */
package com.drareno.api.ws;

public interface BaseWebSocketServerResponseListener {

}
