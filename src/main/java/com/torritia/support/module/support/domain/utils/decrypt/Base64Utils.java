/*
 * Wraps Android's Base64 codec with DEFAULT flags: encode output includes line breaks, and decode
 * reads the string as UTF-8 bytes first.
 */
package com.torritia.support.module.support.domain.utils.decrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    public String encode(byte[] binaryData) {
        return Base64.encodeToString(binaryData, Base64.DEFAULT);//android Base64
    }

    public byte[] decode(String base64) {
        return Base64.decode(base64.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);//android Base64
    }

}
