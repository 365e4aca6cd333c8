package app.icons

/** The play screen's name for the top-bar icon enum. */
typealias IconKind = app.ui.NavIcon
