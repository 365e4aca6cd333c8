/*
 * Maps story palette colours to the names ComposeSupport uses. Each value is read once, when this
 * object first initialises, and SHADE and SCRIM come from separate sources.
 */
package theme

/**
 * The colours of the chapter, ending and replay screens in ComposeSupport, under the names it
 * uses; they are the story palette's colours (app.theme.Palette), as packed Color longs.
 */
object Palette {
    val ACCENT: Long = app.theme.Palette.accent
    val TEXT: Long = app.theme.Palette.body
    val MUTED: Long = app.theme.Palette.muted
    val TITLE: Long = app.theme.Palette.headline
    val SHADE: Long = app.theme.Palette.shade
    val SCRIM: Long = app.theme.Palette.scrim
    val GLOW: Long = app.theme.Palette.highlight
}
