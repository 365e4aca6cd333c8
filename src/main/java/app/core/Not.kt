package app.core

/**
 * "!": negates the one value that follows it.
 */
object Not : Token()
