package app.compose.runtime

/** Shows and hides the soft keyboard for a view: androidx.core's SoftwareKeyboardControllerCompat. */
typealias ViewHelper = androidx.core.view.SoftwareKeyboardControllerCompat
