package app.core

/**
 * "(": opens a group, the only place where evalValue reads "||".
 */
object OpenParen : Token()
