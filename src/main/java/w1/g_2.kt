package w1

import coil.size.Size

/** The minifier's coil Size(width, height). */
typealias g_2 = Size
