package com.dalnora.pack.message;

/**
 * EventBus message for the app: 3 closes the app.
 */
public class MessageEvent {
    public int code;

    public MessageEvent(int code) {
        this.code = code;
    }
}
