package androidx.compose.ui.node

/**
 * The minifier's name for a layout node as the node applier uses it (LayoutNode, which is
 * internal): [I] removes all children and [m_3] is the owner that measures it.
 */
class a_2 {
    /**
     * Starts null, and stays null until a caller sets it.
     */
    @JvmField
    var m_3: Owner? = null

    private val children = ArrayList<a_2>()

    fun I() {
        children.clear()
    }

    /** What a layout node needs of its owner here (Compose's internal Owner). */
    interface Owner {
        fun requestMeasure()
    }
}
