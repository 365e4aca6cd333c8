/*
 * Declares a single icon constant, Back, with ordinal 0.
 */
package app.ui

/**
 * The icons of the screens' top-bar icon button. The minified build kept one enum under several
 * names (SystemIcon, ActionIcon, IconKind); they are typealiases of this one.
 */
enum class NavIcon {
    Back,
}
