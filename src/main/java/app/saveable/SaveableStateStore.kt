/*
 * Holds two insertion-ordered maps over the same keys: the saved values of each key, and the
 * registry entries of the keys now shown.
 */
package app.saveable

/**
 * A saveable-state holder (compose runtime-saveable's private SaveableStateHolderImpl): the
 * states saved per key, and the registries of the keys currently shown.
 */
class SaveableStateStore {
    @JvmField
    val savedStates: MutableMap<Any, Map<String, List<Any?>>> = LinkedHashMap()

    @JvmField
    val registries: MutableMap<Any, RegistryEntry> = LinkedHashMap()
}
