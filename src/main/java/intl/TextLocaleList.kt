package intl

/** A list of text locales: Compose's intl LocaleList. */
typealias TextLocaleList = androidx.compose.ui.text.intl.LocaleList
