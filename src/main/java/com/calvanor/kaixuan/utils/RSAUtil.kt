/*
 * Turns Base64 public-key text into an RSA key and encrypts strings with it; LoginActivity chains
 * the two for the password.
 */
package com.calvanor.kaixuan.utils

import android.util.Base64

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

object RSAUtil {

    /**
     * The key is Base64 X.509 text.
     */
    fun getPublicKey(publicKey: String): PublicKey {
        val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    /**
     * RSA with PKCS#1 padding; the result is Base64.
     */
    fun publicEncrypt(data: String, publicKey: PublicKey): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // toByteArray gives UTF-8. PKCS#1 input must fit the key size in bytes minus 11, which is
        // 117 for a 1024-bit key, and doFinal throws beyond that.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }
}
