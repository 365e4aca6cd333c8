/*
 * Runs a caller's option lambda on the NavOptionsBuilder that navOptions supplies, ignores its
 * result, and returns the built NavOptions.
 */
package app.routes

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** Builds NavOptions from one of the shared option lambdas (AnimationLambda, BlurDrawLambda). */
object RouteOptions {
    fun build(options: (NavOptionsBuilder) -> Any?): NavOptions = navOptions { options(this) }
}
