package lambdas

import androidx.compose.runtime.internal.ComposableLambda

/**
 * A composable lambda as the compiler makes it: invoked as (Composer, Int) or, with a scope, as
 * (scope, Composer, Int).
 */
typealias ComposableBlock = ComposableLambda
