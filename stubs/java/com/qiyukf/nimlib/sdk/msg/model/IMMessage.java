// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.nimlib.sdk.msg.model;

/** A chat message; the app only passes it from the builder to MessageService. */
public interface IMMessage {
}
