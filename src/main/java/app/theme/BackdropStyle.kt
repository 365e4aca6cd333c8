package app.theme

/** The theme mode under the name the chapter screens give it (StoryBackdrop's first argument). */
typealias BackdropStyle = ThemeMode
