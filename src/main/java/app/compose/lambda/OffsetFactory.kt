/*
 * Holds small Compose value factories and one dialog as static members that Java and
 * explicit-composer code can call without an instance. offset and sp wrap Offset's constructor and
 * Int.sp directly. editDialog shows a material3 AlertDialog by entering the @Composable through
 * ComposeBridge with the caller's Composer.
 */
package app.compose.lambda

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.compose.runtime.ComposeBridge

/** Geometry and unit factories that R8 merged into one holder; each member names what it is. */
object OffsetFactory {
    /** Offset(x, y). */
    @JvmStatic
    fun offset(x: Float, y: Float): Offset = Offset(x, y)

    /** Int.sp. */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp

    /**
     * The edit dialog that SaveHandler restarts: a material3 AlertDialog titled [label], whose
     * confirm button runs [onSave] (when [enabled]) and whose dismiss button and outside tap run
     * [onCancel]. Nothing constructs SaveHandler, so nothing shows it; [content] and [trailing]
     * are plain callbacks with no slot in the dialog and are not used.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun editDialog(
        label: String,
        content: Function0<Any?>?,
        onSave: Function0<Any?>,
        onCancel: Function0<Any?>?,
        shape: Shape,
        enabled: Boolean,
        trailing: Function0<Any?>?,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        // changed is not handed on, so the bridge runs the dialog with 0 and the dialog compares
        // its own arguments.
        ComposeBridge.call(composer) {
            // With a null onCancel there is no dismiss button, and the safe call makes an outside
            // tap do nothing.
            AlertDialog(
                onDismissRequest = { onCancel?.invoke() },
                confirmButton = { TextButton(onClick = { onSave() }, enabled = enabled) { Text("确定") } },
                modifier = modifier,
                dismissButton = onCancel?.let { cancel -> { TextButton(onClick = { cancel() }) { Text("取消") } } },
                title = { Text(label) },
                shape = shape,
            )
        }
    }
}
