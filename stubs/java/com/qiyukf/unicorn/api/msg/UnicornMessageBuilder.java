// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public class UnicornMessageBuilder {
    public static IMMessage buildTextMessage(String sessionId, String text) {
        return new LocalMessage(sessionId, text);
    }

    public static IMMessage buildAppCustomMessage(MsgAttachment attachment) {
        return new LocalMessage(null, attachment.toJson(false));
    }

    /** A message held locally: session id and text (or an attachment's JSON). */
    static final class LocalMessage implements IMMessage {
        final String sessionId;
        final String content;

        LocalMessage(String sessionId, String content) {
            this.sessionId = sessionId;
            this.content = content;
        }

        @Override
        public String toString() {
            return sessionId + ": " + content;
        }
    }
}
