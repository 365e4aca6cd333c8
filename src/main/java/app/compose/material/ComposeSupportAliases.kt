package app.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

// ComposeSupport's screens under the names the chapter title card calls them by.

/** shadowedTextStyle: the body text style with the soft shadow. */
fun ComposeSupport.Companion.bodyTextStyle(composer: Composer): TextStyle = shadowedTextStyle(composer)

/** chapterOpeningBackground: the chapter-opening card's backdrop. */
fun ComposeSupport.Companion.Backdrop(changed: Int, composer: Composer) = chapterOpeningBackground(changed, composer)
