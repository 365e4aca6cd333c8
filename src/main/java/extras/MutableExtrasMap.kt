/*
 * Copies the initial entries into its own map at construction, so later puts on either map are not
 * seen by the other.
 */
package extras

/** Extras that start as a copy of [initial] and can then be added to (MutableCreationExtras). */
class MutableExtrasMap(initial: ExtrasMap) : ExtrasMap() {
    init {
        map.putAll(initial.map)
    }
}
