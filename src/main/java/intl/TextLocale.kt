package intl

/** A text locale: Compose's intl Locale. */
typealias TextLocale = androidx.compose.ui.text.intl.Locale
