/*
 * A single shared extras instance whose map starts empty.
 */
package extras

/** The extras used when none are given (CreationExtras.Empty). */
object ExtrasDefaults {
    @JvmField
    val empty: ExtrasMap = ExtrasMap()
}
