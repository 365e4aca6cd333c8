package w1

import coil.size.Dimension

/** The minifier's coil Dimension.Pixels. */
typealias a_2 = Dimension.Pixels
