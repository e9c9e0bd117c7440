/*
 * Provides string encoding and cryptography helpers: Base64 of UTF-8 text, SHA-256 and MD5
 * digests, byte-to-hex conversion and two AES schemes. The two-argument encryptAES and decryptAES
 * build a 256-bit key from a SHA1PRNG generator seeded with the password and carry ciphertext as
 * upper-case hex through parseByte2HexStr and parseHexStr2Byte. The three-argument pair uses the
 * password bytes directly as the key, with CBC and a caller-supplied IV, and carries ciphertext as
 * Base64. Each decrypt only accepts the format its matching encrypt produces. Failures are printed
 * or swallowed and become an empty string or null.
 */
package utils

import android.text.TextUtils
import android.util.Base64

import java.io.UnsupportedEncodingException
import java.security.Key
import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {

    private val AES = "AES"
    /**
     * Random-number algorithm and the provider name CRYPTO, used to turn a password into key
     * material.
     */
    private val SHA1 = "SHA1PRNG"
    private val CRYPTO = "Crypto"
    private val CIPHER = "AES/ECB/ZeroBytePadding"
    private val CIPHER_CBC = "AES/CBC/PKCS5Padding"


    fun encryptBASE64(str: String?): String {
        if (str == null || str.isEmpty()) {
            return ""
        }
        try {
            // NO_WRAP keeps the encoded text on a single line.
            val encodeByte = Base64.encode(str.toByteArray(charset("UTF-8")), 0, str.toByteArray(charset("UTF-8")).size, Base64.NO_WRAP)
            return String(encodeByte, charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }

    fun decryptBASE64(str: String?): String {
        if (str == null || str.isEmpty()) {
            return ""
        }
        try {
            // Flags 0 is Base64.DEFAULT, which tolerates line breaks; malformed Base64 raises
            // IllegalArgumentException, which is not one of the caught types and reaches the
            // caller.
            val decryptByte = Base64.decode(str.toByteArray(charset("UTF-8")), 0, str.toByteArray(charset("UTF-8")).size, 0)
            return String(decryptByte, charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * [加密]
     */
    fun encryptAES(content: String, password: String): String? {
        if (TextUtils.isEmpty(content)) {
            return null
        }
        try {
            val kgen = KeyGenerator.getInstance(AES)
            // The key comes from a generator seeded with the password; decryptAES repeats the same
            // steps so the same password is meant to rebuild the same key.
            val random = SecureRandom.getInstance(SHA1, CRYPTO)
            random.setSeed(password.toByteArray())
            kgen.init(256, random)
            val secretKey = kgen.generateKey()
            val encodeFormat = secretKey.encoded
            val key = SecretKeySpec(encodeFormat, AES)
            val cipher = Cipher.getInstance(CIPHER)
            val byteContent = content.toByteArray()
            cipher.init(Cipher.ENCRYPT_MODE, key)// 初始化
            val result = cipher.doFinal(byteContent)
            // Output is upper-case hex, two characters per byte, which is the format decryptAES
            // reads back.
            return parseByte2HexStr(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * [encrypt sha256 加密]
     *
     * @param inputStr
     * 需要加密的内容
     * @return 返回Base64加密后的字符串
     */
    fun encryptSha256(inputStr: String): String? {
        var mBase64: String? = null
        try {
            val md: MessageDigest = MessageDigest.getInstance("SHA-256")
            val hash = md.digest(inputStr.toByteArray())
            // The 32-byte SHA-256 digest becomes a 44-character Base64 string; any exception
            // leaves the result null.
            mBase64 = Base64.encodeToString(hash, Base64.NO_WRAP)
        } catch (e: Exception) {

        }
        return mBase64
    }

    /**
     * [解密]
     */
    fun decryptAES(content: String, password: String): String? {

        if (TextUtils.isEmpty(content)) {
            return null
        }
        try {
            val kgen = KeyGenerator.getInstance(AES)
            val random = SecureRandom.getInstance(SHA1, CRYPTO)
            random.setSeed(password.toByteArray())
            kgen.init(256, random)
            val secretKey = kgen.generateKey()
            val encodeFormat = secretKey.encoded
            val key = SecretKeySpec(encodeFormat, AES)
            val cipher = Cipher.getInstance(CIPHER)
            cipher.init(Cipher.DECRYPT_MODE, key)// 初始化
            // Content must be hex from encryptAES; the non-null assertion holds because empty
            // content was rejected above.
            val result = cipher.doFinal(parseHexStr2Byte(content)!!)
            // Decodes with the platform default charset, the same one encryptAES used to turn the
            // text into bytes.
            return String(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun md5(str: String?): String {
        if (str != null) {
            val md5: MessageDigest
            try {
                md5 = MessageDigest.getInstance("MD5")
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }

            val md5Bytes = md5.digest(str.toByteArray(Charsets.UTF_8))
            val hexValue = java.lang.StringBuilder()
            md5Bytes.forEach {
                // Masking turns the signed byte into 0 to 255, and values below 16 get a leading
                // zero, so 10 becomes "0a" and the digest gives 32 lower-case hex characters.
                val `val` = it.toInt() and 0xff
                if (`val` < 16) hexValue.append("0")
                hexValue.append(Integer.toHexString(`val`))
            }
            return hexValue.toString()
        }
        return ""
    }

    /**
     * [byte 转换为 hex字符串]
     */
    fun parseByte2HexStr(buf: ByteArray): String {
        val sb = StringBuffer()
        buf.forEach {
            // For example byte -1 masks to 255 and becomes "FF", while 5 becomes "5" and is padded
            // to "05".
            var hex = Integer.toHexString(it.toInt() and 0xff)
            if (hex.length == 1) hex = "0" + hex
            sb.append(hex.uppercase())
        }
        return sb.toString()
    }


    /**
     * [hex字符串 转换为 byte]
     */
    fun parseHexStr2Byte(hexStr: String): ByteArray? {
        if (hexStr.length < 1)
            return null
        // Only length/2 character pairs are read, so an odd trailing character is dropped; non-hex
        // characters throw NumberFormatException. Example: "1F" gives high 1 and low 15, so the
        // byte is 31.
        val result = ByteArray(hexStr.length / 2)
        for (i in 0 until hexStr.length / 2) {
            val high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16)
            val low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16)
            result[i] = (high * 16 + low).toByte()
        }
        return result
    }

    /**
     * The key is the raw password bytes, so for AES they must number 16, 24 or 32, and the IV
     * bytes must number 16; input is Base64, and blank content returns null without decrypting.
     */
    fun decryptAES(content: String?, password: String, iv: String): String? {
        return if (content.isNullOrBlank()) {
            null
        } else try {
            val base64Decode = Base64.decode(content.toByteArray(), Base64.DEFAULT)
            val secretKey: Key = SecretKeySpec(password.toByteArray(), AES)
            val cipher = Cipher.getInstance(CIPHER_CBC)
            val ivSpec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            val encrypted = cipher.doFinal(base64Decode)
            String(encrypted)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun encryptAES(content: String?, password: String, iv: String): String? {
        return if (content.isNullOrBlank()) {
            null
        } else {
            try {
                val secretKey: Key = SecretKeySpec(password.toByteArray(), AES)
                val cipher = Cipher.getInstance(CIPHER_CBC)
                val ivSpec = IvParameterSpec(iv.toByteArray())
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
                val encodedBytes = cipher.doFinal(content.toByteArray())
                // DEFAULT Base64 inserts line breaks into long output; the replacements strip them
                // so the result is one line.
                var result = Base64.encodeToString(encodedBytes, Base64.DEFAULT)
                result = result.replace("\n", "")
                result = result.replace("\r\n", "")
                result = result.replace("\r", "")
                result
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}
