package state

/**
 * The settings as the app root reads them (themeName): the settings page's UserSettings.
 */
typealias AppSettings = app.data.UserSettings
