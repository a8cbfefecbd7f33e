/*
 * Handles the SDK's result of a request for a support agent. On code 200 it stores a sample custom
 * message and toasts the staff type it got. On any other code it toasts that code.
 */
package com.torritia.support.module.unicorn;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;

public class DemoConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {
    @Override
    public void onEvent(ConnectionStaffResultEntry entry, Context context,
                        EventCallback<ConnectionStaffResultEntry> callback) {
        // Only 200 counts as success; every other code takes the failure branch below.
        if (entry.getCode() == 200) {
            DemoAttachment attachment = new DemoAttachment();
            attachment.setImgUrl("https://www.google.com");
            attachment.setMsgContent("哈哈哈哈哈哈");
            // The attachment is wrapped as an app custom message and handed to
            // MessageService.saveMessageToLocal, with both flags passed as true.
            MessageService.saveMessageToLocal(
                    UnicornMessageBuilder.buildAppCustomMessage(attachment),
                    true,
                    true);
            Toast.makeText(context, "请求客服成功，请求到的客服类型为:" + entry.getStaffType(), Toast.LENGTH_SHORT).show();

        } else {
            // The raw failure code is appended to the toast text so the user can see it.
            Toast.makeText(context, "请求客服失败，失败的类型" + entry.getCode(), Toast.LENGTH_SHORT).show();
        }

    }
}
