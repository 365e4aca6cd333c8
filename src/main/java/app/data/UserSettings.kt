/*
 * Immutable settings in which every step returns a copy with one field advanced. The enum steps
 * take the next entry by ordinal and wrap to the first, so the order in which TextSpeed and
 * DisplayTheme are declared is the tap order. nextBgmVolume moves to the next multiple of 20: 80
 * goes to 100, 100 to 0, and an off-step 50 to 60. nextAutoSpeed goes from 5, or anything above
 * it, back to 1.
 */
package app.data

/**
 * The settings page's values. Each `next*` gives the value that one tap on its row steps to,
 * wrapping round at the end. The app root reads the theme as [themeName] (state.AppSettings).
 */
data class UserSettings(
    val textSpeed: TextSpeed = TextSpeed.Normal,
    val autoSpeed: Int = 3,
    val bgmVolume: Int = 80,
    val displayTheme: DisplayTheme = DisplayTheme.Auto,
) {
    /** "light", "dark" or "auto"; themedRoot maps anything but the first two to Auto. */
    val themeName: String get() = displayTheme.name.lowercase()

    /**
     * Slow, Normal, Fast, then back to Slow.
     */
    fun nextTextSpeed() = copy(textSpeed = TextSpeed.entries[(textSpeed.ordinal + 1) % TextSpeed.entries.size])

    /** 1 (slowest) to 5 (fastest), as AutoAdvanceLoop reads it. */
    fun nextAutoSpeed() = copy(autoSpeed = if (autoSpeed >= 5) 1 else autoSpeed + 1)

    /** 0 to 100 percent in steps of 20, so the default 80 is one of the steps. */
    fun nextBgmVolume() = copy(bgmVolume = if (bgmVolume >= 100) 0 else (bgmVolume / 20 + 1) * 20)

    /**
     * Auto, Light, Dark, then back to Auto.
     */
    fun nextDisplayTheme() = copy(displayTheme = DisplayTheme.entries[(displayTheme.ordinal + 1) % DisplayTheme.entries.size])
}

/** Speed of the text; [label] is what the settings row shows. */
enum class TextSpeed(val label: String) {
    Slow("慢"),
    Normal("中"),
    Fast("快"),
}

/** Light, dark, or following the system; [label] is what the settings row shows. */
enum class DisplayTheme(val label: String) {
    Auto("跟随系统"),
    Light("浅色"),
    Dark("深色"),
}
