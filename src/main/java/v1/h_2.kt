package v1

import android.content.Context
import coil.request.ImageRequest
import coil.size.SizeResolver

/**
 * The minifier's coil ImageRequest.Builder, whose fields the decompiled code writes directly:
 * [c] the data, [l] the size resolver, and [n]/[o]/[p] the resolved values that size() resets.
 * The real builder keeps them private, so this holds them and [a] builds the request.
 */
class h_2(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var l: SizeResolver? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null

    /** build(). */
    fun a(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(c)
        l?.let { builder.size(it) }
        return builder.build()
    }
}
