package app.compose.draw

/** The name field's name for AnimationLambda (20 is its underline). */
typealias DrawLambda = app.prologue.ui.AnimationLambda
