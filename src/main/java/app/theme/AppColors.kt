/*
 * Lets a caller read a scheme's text and background colours as packed longs.
 */
package app.theme

/**
 * The colour scheme as the decompiled screens read it from ThemeLocals.colors: text and background
 * as packed Color longs. The scheme class (ChapterOpenHandler) implements it.
 */
interface AppColors {
    val text: Long
    val background: Long
}
