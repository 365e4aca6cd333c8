/*
 * Pairs one key with its registry and a mutable save flag that starts true, so the values are kept
 * unless a caller clears the flag.
 */
package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * The registry of one shown key (SaveableStateHolderImpl's RegistryHolder); when it goes away its
 * values are saved under [key] if [shouldSave].
 */
class RegistryEntry(@JvmField val key: Any, @JvmField val registry: SaveableStateRegistry) {
    @JvmField
    var shouldSave: Boolean = true
}
