/*
 * Serves as a fold step over a modifier chain. Each element is materialized in the captured
 * composer and appended with then, so folding from Modifier builds the chain in element order.
 */
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * The fold step of Compose UI's modifier materialization (kind 6 of an R8-merged lambda class):
 * each element is materialized in [composer], so a composed element is replaced by what its
 * factory builds, and appended to the accumulated modifier.
 */
class ComposerFunction(private val kind: Int, private val composer: Composer) : (Modifier, Modifier.Element) -> Modifier {
    override fun invoke(accumulated: Modifier, element: Modifier.Element): Modifier =
        accumulated.then(composer.materialize(element))
}
