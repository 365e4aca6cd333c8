/*
 * Supplies a local's fallback value only when nothing provides it; any id other than 2 to 6 gets
 * the typography.
 */
package app.theme

/**
 * The default-value factory of the theme's CompositionLocals (one class for six lambdas, told
 * apart by [id]): 2 the colour scheme (NagiPalette), 3 to 6 the spacing, radius, size and stroke
 * tokens (ShapeTokens), 7 the typography (NagiTypography). A local read outside NagiTheme gets
 * these values, which are the dark scheme and the fixed tokens.
 */
class ThemeLocalDefaults(private val id: Int) : () -> Any {
    /**
     * Each call builds new token objects, while the scheme and typography are shared.
     */
    override fun invoke(): Any = when (id) {
        2 -> NagiPalette.darkScheme
        3 -> NagiSpacing()
        4 -> NagiRadius()
        5 -> NagiSizes()
        6 -> NagiStroke()
        else -> NagiTypography.typography
    }
}
