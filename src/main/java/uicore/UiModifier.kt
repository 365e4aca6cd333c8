package uicore

import androidx.compose.ui.Modifier

/** The Compose Modifier type. */
typealias UiModifier = Modifier
