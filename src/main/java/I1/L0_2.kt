/*
 * Maps an SVG attribute name to the library's own attribute enum constant by calling that enum's
 * fromString reflectively.
 */
package I1

/**
 * The minifier's name for AndroidSVG's attribute enum (SVGParser.SVGAttr). The enum is private to
 * the library, so its own fromString is looked up reflectively, which keeps the library's
 * attribute ordinals.
 */
object L0_2 {
    /**
     * The method is looked up on the first call to a and kept for every later call.
     */
    private val fromString by lazy {
        Class.forName("com.caverock.androidsvg.SVGParser\$SVGAttr")
            .getMethod("fromString", String::class.java)
            .apply { isAccessible = true }
    }

    /** SVGAttr.fromString: the attribute of that name, or UNSUPPORTED. */
    @JvmStatic
    fun a(name: String): Enum<*> = fromString.invoke(null, name) as Enum<*>
}
