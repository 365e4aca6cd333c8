package callbacks

/**
 * The drawBehind bodies of ComposeSupport's screens (14 panel glow, 15 chapter-opening
 * background, 16 ending overlay, 17 chapter-clear background): R8 merged them into the draw
 * lambda class that AnimationLambda is, with the same ids.
 */
typealias DrawBehindEffect = app.prologue.ui.AnimationLambda
