/*
 * An option lambda passed to popUpTo; it sets only inclusive and leaves the other options
 * untouched.
 */
package app.navigation

import androidx.navigation.PopUpToBuilder

/**
 * popUpTo option for BlurDrawLambda's routes: [kind] 0 keeps the target route on the back stack,
 * any other kind removes it as well.
 */
class PopUpToLambda(private val kind: Int) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = kind != 0
    }
}
