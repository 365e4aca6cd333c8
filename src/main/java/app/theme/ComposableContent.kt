package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A content lambda that composer-level code holds as (Composer, Int) -> Any? (a ComposableLambda
 * or a restart lambda class), seen as the @Composable () -> Unit it is compiled from.
 */
@Suppress("UNCHECKED_CAST")
internal fun ((Composer, Int) -> Any?).asComposable(): @Composable () -> Unit =
    this as @Composable () -> Unit
