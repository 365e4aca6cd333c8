/*
 * A composable wrapper that passes onCancel on as onDismiss and forwards the other arguments
 * unchanged.
 */
package app.dialog.ui

import androidx.compose.runtime.Composable
import app.compose.material3.AlertDialogDefaults

/**
 * The confirmation dialog under the start menu's name for it: AlertDialogDefaults.showAlertDialog
 * with its default "确定" / "取消" buttons, where [onCancel] is the "取消" button.
 */
@Composable
fun showAlertDialog(
    onDismissRequest: () -> Unit,
    title: String,
    text: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // No confirmText or dismissText is passed, so the button labels always come from
    // showAlertDialog's own defaults.
    AlertDialogDefaults.showAlertDialog(
        onDismissRequest = onDismissRequest,
        title = title,
        text = text,
        onConfirm = onConfirm,
        onDismiss = onCancel,
    )
}
