package app.layouts

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** The receiver of a system page's content (ScreenContentLambda kind 0 passes its BoxWithConstraintsScope). */
typealias SystemPageScope = BoxWithConstraintsScope
