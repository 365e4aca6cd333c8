/*
 * Wraps a byte array and hashes it with MessageDigest, returning the digest in a new wrapper. The
 * data array is public and is not copied on construction, so the wrapper and its creator share it.
 * An unknown algorithm name makes getInstance throw NoSuchAlgorithmException.
 */
package bytes

import java.security.MessageDigest

/**
 * An immutable byte string in the shape OkHttp's pinning code uses from okio's ByteString: made
 * from the bytes, hashed with [digest], read through [data]. okio keeps that constructor and those
 * members internal, so only they are written here.
 */
class ByteData(@JvmField val data: ByteArray) {
    /** The [algorithm] digest ("SHA-256", "SHA-1" ...) of these bytes. */
    fun digest(algorithm: String): ByteData = ByteData(MessageDigest.getInstance(algorithm).digest(data))

    companion object {
        @JvmField
        val EMPTY: ByteData = ByteData(ByteArray(0))
    }
}
