/*
 * Keeps content by target key for a disposal to read.
 */
package app.animation

/**
 * The part of an AnimatedContent's state (its internal transition scope) that a disposal reads:
 * the content kept per target key while it is shown.
 */
class AnimatedContentScope2 {
    /**
     * Keeps insertion order, allows a null key, and holds one entry per key.
     */
    @JvmField
    val contents: MutableMap<Any?, Any?> = LinkedHashMap()
}
