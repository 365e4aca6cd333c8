package K

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The minifier's ComposableLambdaKt. */
object f_2 {
    /** composableLambda(composer, key, tracked = true, block): the remembered lambda for [block]. */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
