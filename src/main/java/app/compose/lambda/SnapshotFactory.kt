package app.compose.lambda

import app.compose.ui.graphics.ColorValue
import app.compose.ui.graphics.DEFAULT_VALUE
import app.compose.values.DefaultValue

/**
 * Only kinds 0 and 1 are exposed, and any nonzero kind behaves like DEFAULT.
 */
class SnapshotFactory(private val kind: Int) : () -> Any {
    companion object {
        @JvmField
        val COLOR = SnapshotFactory(0)

        @JvmField
        val DEFAULT = SnapshotFactory(1)
    }

    // Kind 0 yields the default color value, any other kind the shared default value.
    override fun invoke(): Any = if (kind == 0) ColorValue(ColorValue.DEFAULT_VALUE) else DefaultValue
}
