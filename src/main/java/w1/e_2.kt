package w1

import coil.size.Size
import coil.size.SizeResolver

/** The minifier's coil RealSizeResolver (internal): SizeResolver(size). */
fun e_2(size: Size): SizeResolver = SizeResolver(size)
