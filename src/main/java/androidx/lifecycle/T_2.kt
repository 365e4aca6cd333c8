/*
 * Holds view models by string key.
 */
package androidx.lifecycle

/**
 * The minifier's name for a view-model store (ViewModelStore, whose map is private): [a] holds
 * the view models by key.
 */
class T_2 {
    /**
     * Keeps insertion order. Each key holds one model, so a second put under the same key replaces
     * the first.
     */
    @JvmField
    val a: MutableMap<String, ViewModel> = LinkedHashMap()
}
