package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Making composable lambdas in compiled code. */
object ComposableBlocks {
    /**
     * `composableLambda(composer, key, tracked = true, block)`: the remembered ComposableLambda
     * for a lambda literal; R8 removed the constant `tracked`.
     */
    @JvmStatic
    fun remember(composer: Composer, key: Int, block: Any): ComposableLambda =
        composableLambda(composer, key, true, block)
}
