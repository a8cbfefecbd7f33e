package com.torritia.support.module.support.data.result;

import java.util.Map;

/**
 * Body of POST pin/query: the PIN product to query and the values typed into its form, keyed by
 * FieldBean code (the VIN under code "1"). Gson writes it as {"pinId":..,"fields":{code:value}}.
 */
public class PostPinQueryBody {
    private final long pinId;
    private final Map<String, String> fields;

    public PostPinQueryBody(long pinId, Map<String, String> fields) {
        this.pinId = pinId;
        this.fields = fields;
    }
}
