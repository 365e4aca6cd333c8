/*
 * Looks up the input method manager lazily. The holder's primary object must be a View, and that
 * view's context supplies the system service.
 */
package lambdas

import android.content.Context
import android.view.View
import app.compose.runtime.ObjectHolder

/**
 * The lazy initialiser of a view-backed [ObjectHolder] (Compose's InputMethodManagerImpl): looks
 * up the input method manager of the holder's view. [kind] is the minifier's merged-lambda id; 13
 * is the only one used.
 */
class HolderLambda(private val kind: Int, private val holder: ObjectHolder) : () -> Any? {
    /**
     * If primary is not a View, this throws ClassCastException; getSystemService can return null.
     */
    override fun invoke(): Any? =
        (holder.primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
}
