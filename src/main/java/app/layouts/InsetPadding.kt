package app.layouts

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** The window-insets padding the menu keeps its buttons above the navigation bar with. */
object InsetPadding {
    /** Modifier.navigationBarsPadding(). */
    @JvmStatic
    fun padded(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
