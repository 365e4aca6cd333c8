/*
 * Converts between sp and dp by interpolating over two parallel tables, fromSpValues and
 * toDpValues. The same pair of tables serves both directions by swapping their roles. Equality,
 * hashing and text form all go by array contents rather than identity.
 */
package fontscale

import app.core.MiscUtils
import app.core.interpolateLookup

public class FontScaleConverter public constructor(
    public val fromSpValues: FloatArray,
    public val toDpValues: FloatArray
) : FontScale {
    init {
        // Construction fails with IllegalArgumentException when the tables differ in length or are
        // empty, so every lookup has at least one matching pair.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun toDp(sp: Float): Float = MiscUtils.interpolateLookup(sp, fromSpValues, toDpValues)

    /**
     * The dp table becomes the lookup keys and the sp table the results.
     */
    override fun toSp(dp: Float): Float = MiscUtils.interpolateLookup(dp, toDpValues, fromSpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    /**
     * Built from contentHashCode so that converters with equal contents, which equals treats as
     * equal, also get equal hashes.
     */
    override fun hashCode(): Int = 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{" +
            "fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() +
            "}"
}
