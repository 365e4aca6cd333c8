/*
 * Wraps the arguments of an edit dialog as a callback taking a Composer and an Int. invoke hands
 * every stored field, in constructor order, plus the Composer to OffsetFactory.editDialog, with
 * the last argument built from a fixed constant.
 */
package app.compose.material3

import app.compose.lambda.OffsetFactory
import app.story.ui.EditorState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class SaveHandler(
    @JvmField val label: String,
    @JvmField val content: Function0<Any?>?,
    @JvmField val onSave: Function0<Any?>,
    @JvmField val onCancel: Function0<Any?>?,
    @JvmField val shape: EditorState,
    @JvmField val enabled: Boolean,
    @JvmField val trailing: Function0<Any?>?,
    @JvmField val modifier: Modifier,
    flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        OffsetFactory.editDialog(
            label,
            content,
            onSave,
            onCancel,
            shape,
            enabled,
            trailing,
            modifier,
            p1,
            C.r_2.P(1572865),
        )
    }
}
