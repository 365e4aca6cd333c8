package app.imaging

import android.content.Context
import coil.decode.SvgDecoder
import coil.request.ImageRequest

/**
 * coil's ImageRequest.Builder as the title screen fills it: [data] is set as a field, then
 * [build] makes the request. SVG assets get coil-svg's decoder on the request itself, so the
 * default image loader needs no set-up.
 */
class ImageRequestBuilder(private val context: Context) {
    @JvmField
    var data: Any? = null

    fun build(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(data)
        if ((data as? String)?.endsWith(".svg", ignoreCase = true) == true) {
            builder.decoderFactory(SvgDecoder.Factory())
        }
        return builder.build()
    }
}
