/*
 * Empty class with only a no-argument constructor; it holds no data.
 */
package com.drareno.api.model.response;

public class ChatServer {
    public ChatServer() {

    }
}
