/*
 * Forwards a call that passes the composer and flag ints by hand to
 * AlertDialogDefaults.showAlertDialog. Every callback and text goes through unchanged, except that
 * null button texts are filled in before the call.
 */
package app.dialog

import androidx.compose.runtime.Composer
import app.compose.material3.AlertDialogDefaults
import app.compose.runtime.ComposeBridge

/** The play screen's confirmation dialog (skip section) under its minified name, with its composer written out. */
object ConfirmDialogs {
    /**
     * AlertDialogDefaults.showAlertDialog with the same arguments in the same order; a null
     * button text is that button's default ("确定" / "取消").
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ConfirmDialog(
        onDismissRequest: () -> Unit,
        title: String,
        text: String,
        confirmText: String?,
        dismissText: String?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The dialog is issued inside ComposeBridge.call with the given composer. changed and
        // default are not read, so only a null text selects a default button label.
        ComposeBridge.call(composer) {
            AlertDialogDefaults.showAlertDialog(
                onDismissRequest = onDismissRequest,
                title = title,
                text = text,
                confirmText = confirmText ?: "确定",
                dismissText = dismissText ?: "取消",
                onConfirm = onConfirm,
                onDismiss = onDismiss,
            )
        }
    }
}
