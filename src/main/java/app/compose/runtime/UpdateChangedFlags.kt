package app.compose.runtime

/**
 * updateChangedFlags for the Kotlin restart lambdas. The runtime's function is PublishedApi
 * internal, so this goes through the Java [ChangedFlags].
 */
fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)
