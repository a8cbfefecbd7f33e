package com.torritia.support.module.support.domain.utils.decrypt;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils2 {

    //解密
    /**
     * content is the Base64 text of the AES cipher text; key is the raw AES key (16, 24 or 32
     * bytes) that RSAUtils recovered. The plain text is read as UTF-8. Unlike RSAUtils, errors are
     * not caught here: a wrong key, bad padding or bad Base64 throws to the caller.
     */
    public static String decrypt(String content, byte[] key) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] decrypted = cipher.doFinal(new Base64Utils().decode(content));
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
