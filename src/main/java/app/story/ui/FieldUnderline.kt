package app.story.ui

import androidx.compose.runtime.Composer

/** The ornament under the name-entry field: addSpacer from PrologueTexts.kt. */
object FieldUnderline {
    /** addSpacer(size) with the caller's composer. */
    @JvmStatic
    fun render(size: Int, composer: Composer, changed: Int) = addSpacer(size.toFloat(), composer, changed)
}
