package platform

/**
 * The platform half of a text locale (ui-text's AndroidLocale). Compose builds its Locale from a
 * java.util.Locale only internally, so this hands the locale on as its language tag, which the
 * public Locale constructor takes.
 */
fun PlatformLocale(locale: java.util.Locale): String = locale.toLanguageTag()
