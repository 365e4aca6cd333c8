package w1

import coil.size.Dimension

/** The minifier's coil Dimension; `d` is Dimension.Undefined. */
object b_2 {
    @JvmField
    val d: Dimension = Dimension.Undefined
}
