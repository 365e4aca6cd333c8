/*
 * A measure policy that sizes its node to the smallest width and height the constraints allow, and
 * places nothing. For example, a width range of 100 to 300 gives 100.
 */
package foundation

import androidx.compose.ui.layout.MeasurePolicy

/**
 * The measure policy of foundation's Image (private there): the image node takes the smallest
 * size its constraints allow and has no children; the paint modifier draws the painter.
 */
object ImagePolicy {
    @JvmField
    val INSTANCE: MeasurePolicy = MeasurePolicy { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    }
}
