package app.icons

/** The save/load screen's name for the top-bar icon enum. */
typealias ActionIcon = app.ui.NavIcon
