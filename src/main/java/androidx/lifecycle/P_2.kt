/*
 * Creates view models of a requested class.
 */
package androidx.lifecycle

import extras.ExtrasMap
import kotlin.reflect.KClass

/** The minifier's name for a view-model factory (ViewModelProvider.Factory): [b] creates one. */
interface P_2 {
    /**
     * Receives the class and the creation extras, and returns an instance of that class.
     */
    fun <T : ViewModel> b(modelClass: KClass<T>, extras: ExtrasMap): T
}
