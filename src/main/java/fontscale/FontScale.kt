/*
 * Two-way conversion between sp and dp at one fixed scale, with toDp and toSp going opposite ways.
 */
package fontscale

/**
 * Converts between sp and dp for one font scale (Compose's FontScaleConverter, whose method names
 * differ from the ones [FontScaleConverter] overrides).
 */
interface FontScale {
    fun toDp(sp: Float): Float
    fun toSp(dp: Float): Float
}
