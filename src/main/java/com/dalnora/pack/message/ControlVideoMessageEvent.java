package com.dalnora.pack.message;

/**
 * EventBus message for the game videos: 1 resume, 2 pause.
 */
public class ControlVideoMessageEvent {
    public int messageCode;

    public ControlVideoMessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }
}
