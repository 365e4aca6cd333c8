package app.core

/**
 * "&&": joins conditions in evalAndChain.
 */
object And : Token()
