// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ProductDetail;

import java.util.ArrayList;
import java.util.List;

/** No chat server here: sent and saved messages are kept in a local list. */
public class MessageService {
    private static final List<IMMessage> messages = new ArrayList<>();

    public static synchronized void sendMessage(IMMessage message) {
        if (message != null) messages.add(message);
    }

    public static synchronized void sendProductMessage(String sessionId, ProductDetail product) {
        messages.add(new UnicornMessageBuilder.LocalMessage(sessionId, String.valueOf(product)));
    }

    public static synchronized void saveMessageToLocal(IMMessage message, boolean notify, boolean unread) {
        if (message != null) messages.add(message);
    }
}
