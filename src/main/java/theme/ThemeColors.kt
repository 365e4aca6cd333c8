/*
 * Picks three story palette colours for the overlay. Each is read once, on first use.
 */
package theme

/** The replay-end overlay's colours (ComposeSupport), as packed Color longs. */
object ThemeColors {
    val OVERLAY: Long = app.theme.Palette.shade
    val PRIMARY: Long = app.theme.Palette.headline
    val SECONDARY: Long = app.theme.Palette.muted
}
