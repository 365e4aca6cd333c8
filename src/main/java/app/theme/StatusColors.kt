/*
 * Names three packed colours for error text and the save toast.
 */
package app.theme

/** The error text and the "存档成功" toast colours of the story screen, as packed Color longs. */
object StatusColors {
    val error: Long = PaletteColors.cloud
    val toastBackground: Long = ColorTokens.ink
    val toastText: Long = ColorTokens.paper
}
