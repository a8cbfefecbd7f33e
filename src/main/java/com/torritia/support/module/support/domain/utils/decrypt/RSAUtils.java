/*
 * Decrypts RSA data with PKCS#1 padding using a fixed public key stored as Base64 text. The key
 * text is decoded through Base64Utils into an X.509 spec once, when the class loads. Each decrypt
 * call then builds its own key and cipher from that spec.
 */
package com.torritia.support.module.support.domain.utils.decrypt;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    static String strPublicKey="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtk32ExPU+39U4wQT288H1wvgCFS1+7Np2qR5G4hZvldKPJRCzfSYnAXsAf1cK5PLU1J/IdmmYJvFm1dhq4glo0svwbIqUFTxr0PxC0vU2TwzG3hN/oMHoL8SQ+rKj8epzISrtPHM5J5f4qM500LcUpqFVpVv4LQz9B8bqBZutSOsnPfSznate1CDopGa/MAiPqyskXDV2BvwdR8zcr4Hz0UcuZaXosRsHOsbONjnUAQ/i2YOWQAy4ia8W17ofcGFcJLnOd6fpKvviLK20RRng9ABPw4l+8fvHvXY45irQ5qEcMfwJ0EfKo2BU3ve8HsTR/o/XJPzJKKGEVHGWtZI1wIDAQAB";
    /**
     * This runs in the static initializer, so key text that cannot be decoded fails class loading
     * rather than a decrypt call.
     */
    static X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(new Base64Utils().decode(strPublicKey));

    //解密
    public static byte[] decrypt(byte[] encrypted){
        byte[]  decrypted=null;
        // Null input returns null without touching the cipher.
        if (encrypted==null){
            return decrypted;
        }
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            //解密
            cipher.init(Cipher.DECRYPT_MODE, publicKey);//公钥解密
            decrypted = cipher.doFinal(encrypted);
        }catch (Exception e){
            // Any failure, such as a wrong block length or bad padding, is only printed, and null
            // is returned, so callers must check for null.
            e.printStackTrace();
        }
        return  decrypted;
    }

}
