/*
 * Exposes the shared empty CreationExtras as a static field for Java callers.
 */
package creation

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty, the extras of an owner that offers none. */
object EmptyCreationData {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
