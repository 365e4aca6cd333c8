/*
 * Adapter that runs the given options on the builder and discards their return value.
 */
package app.prologue.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigates with one of the shared option lambdas (AnimationLambda, BlurDrawLambda), which return
 * Any? and so do not fit NavController's own `NavOptionsBuilder.() -> Unit` parameter.
 */
fun NavController.navigate(route: String, options: (NavOptionsBuilder) -> Any?) {
    navigate(route) { options(this) }
}
