package app.prologue.ui

/** The prologue screens' name for AnimationLambda (21-23 rules and ornament, 24 vignette, 25 crossfade). */
typealias PrologueLambda = AnimationLambda
