package theme

/** The app's theme mode under the package that ComposeSupport names. */
typealias ThemeMode = app.theme.ThemeMode
