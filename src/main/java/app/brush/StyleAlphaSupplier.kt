/*
 * A zero-argument lambda that returns the style's alpha when kind is 0 and the style itself for
 * any other kind.
 */
package app.brush

import kotlin.jvm.internal.Lambda

class StyleAlphaSupplier(private val style: Style, private val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> style.alpha
            else -> style
        }
    }
}
