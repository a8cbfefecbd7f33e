// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry serves: only the members the app calls.
package com.qiyukf.unicorn.api.event;

/** Only used as a parameter type by the app. */
public interface EventCallback<T> {
}
