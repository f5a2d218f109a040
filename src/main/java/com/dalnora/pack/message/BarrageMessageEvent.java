package com.dalnora.pack.message;

/**
 * EventBus message: a withdrawal paid out (code 1), shown by the game screen's barrage.
 */
public class BarrageMessageEvent {
    public int code;
    public double amount;
    public String source;

    public BarrageMessageEvent(int code, double amount, String source) {
        this.code = code;
        this.amount = amount;
        this.source = source;
    }
}
