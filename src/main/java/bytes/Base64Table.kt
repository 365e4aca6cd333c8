/*
 * A shared byte array of the 64 Base64 symbols, indexed by six-bit values when encoding.
 */
package bytes

/** The Base64 alphabet (RFC 4648, not URL-safe) as bytes, as OkHttp encodes certificate pins. */
object Base64Table {
    @JvmField
    val TABLE: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()
}
