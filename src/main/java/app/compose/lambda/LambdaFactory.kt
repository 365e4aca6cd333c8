package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * Builds the remembered ComposableLambda that a restart lambda hands to a composable as its
 * content, as the compiler does for a @Composable lambda argument.
 */
object LambdaFactory {
    /**
     * composableLambda(composer, key, tracked = true, block). The result is typed by the call
     * site: the compiler passes a ComposableLambda wherever a @Composable function type is
     * expected, but Java's generics cannot see that its `Object` result is the `Unit` such a
     * parameter asks for.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> rememberLambda(composer: Composer, key: Int, block: Any): T =
        composableLambda(composer, key, true, block) as T
}
