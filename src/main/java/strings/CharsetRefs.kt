/*
 * Exposes UTF-8 as a static field for callers outside Kotlin.
 */
package strings

import java.nio.charset.Charset

/** Charset constants. */
object CharsetRefs {
    @JvmField
    val UTF_8: Charset = Charsets.UTF_8
}
