/*
 * Exposes the shared empty list as a static field for Java callers.
 */
package listing

/** The standard library's empty list (`emptyList()`). */
object EmptyListValue {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
