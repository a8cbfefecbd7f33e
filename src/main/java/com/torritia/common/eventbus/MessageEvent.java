package com.torritia.common.eventbus;

/**
 * 事件总线消息
 * message is one of the EventBusKey values; subscribers compare getMessage() with them.
 */
public class MessageEvent {
    private final String message;
    /**
     * Extra value of the two-argument constructor. No subscriber reads it yet.
     */
    private final String data;

    public MessageEvent(String message) {
        this(message, null);
    }

    public MessageEvent(String message, String data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }
}
