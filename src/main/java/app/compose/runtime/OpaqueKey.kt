/*
 * Wraps a string so that two keys are equal, and hash alike, exactly when their strings are equal.
 */
package app.compose.runtime

class OpaqueKey(
    @JvmField val key: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpaqueKey) return false
        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String = "OpaqueKey(key=$key)"

}
