/*
 * Encrypts strings with AES in CBC mode and returns Base64 text, and decrypts such text back. The
 * three-argument encrypt and decrypt do the work, and the shorter overloads fill in the built-in
 * key and IV. Every failure is caught and printed, so callers get null instead of an exception.
 */
package com.cymetix.makemoney.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {
    private const val KEY = "YOUR_AES_KEY_16B"
    private const val IV = "YOUR_AES_IV_16BY"

    /**
     *  加密
     */
    fun encrypt(data: String, key: String, iv: String): String? {
        var result: String? = null;
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding") //算法/模式/补码方式
            val blockSize = cipher.blockSize
            val dataBytes = data.toByteArray()
            var plaintextLength = dataBytes.size
            // Zero-fills the text to a whole number of 16-byte AES blocks before the cipher adds
            // its own padding. Here 20 bytes become 32, and the cipher output is then 48 bytes.
            if (plaintextLength % blockSize != 0) plaintextLength =
                plaintextLength + (blockSize - plaintextLength % blockSize)
            val plaintext = ByteArray(plaintextLength)
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.size)
            // Key and IV are the UTF-8 bytes of the strings. AES needs a 16, 24 or 32 byte key and
            // CBC needs a 16 byte IV; otherwise init throws and null is returned.
            val keyspec = SecretKeySpec(key.toByteArray(), "AES")
            val ivspec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec)
            val encrypted = cipher.doFinal(plaintext)
            result = Base64.encodeToString(encrypted, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun encrypt(data: String): String? {
        return encrypt(data, KEY, IV)
    }

    fun encrypt(data: String, key: String): String? {
        return encrypt(data, key, IV)
    }

    /**
     * 解密
     */
    fun decrypt(data: String?, key: String, iv: String): String? {
        var result: String? = null;
        try {
            val decodebytes = Base64.decode(data, Base64.DEFAULT)
            // Undoes encrypt: its standard padding, then the zeros it pads the text with.
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keyspec = SecretKeySpec(key.toByteArray(), "AES")
            val ivspec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec)
            val original = cipher.doFinal(decodebytes)
            result = String(original).trimEnd('\u0000')
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun decrypt(data: String?): String? {
        return decrypt(data, KEY, IV)
    }

    fun decrypt(data: String?, key: String): String? {
        return decrypt(data, key, IV)
    }
}
