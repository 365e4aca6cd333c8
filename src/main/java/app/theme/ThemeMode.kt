/*
 * Lists the three theme choices that NagiTheme resolves to a light or dark scheme.
 */
package app.theme

/**
 * The display theme: light, dark, or Auto, which follows the system setting. The settings store
 * it as a name ("light", "dark", anything else is Auto); ComposeSupport.themedRoot maps the name.
 */
enum class ThemeMode {
    Light,
    Dark,
    Auto,
}
