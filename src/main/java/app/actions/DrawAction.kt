package app.actions

/** The play screen's name for AnimationLambda (18 is the skip button's blurred shadow). */
typealias DrawAction = app.prologue.ui.AnimationLambda
