package app.actions

/** The play screen's name for ConfirmDialogState (3 shows, 4 and 5 hide, 6 toggles). */
typealias StateToggle = app.prologue.ui.ConfirmDialogState
