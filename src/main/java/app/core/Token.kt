package app.core

/**
 * Base of the condition tokens that [Conditions.tokenize] produces and Interpreter kind 0 reads.
 */
abstract class Token
