/*
 * Holds the shared shape and colors for the alert card, and an entry point that shows the card in
 * a platform Dialog window. showAlertDialog passes onDismissRequest both to the Dialog and to the
 * content, so a platform dismiss request and a scrim tap run the same callback. The button labels
 * have default strings, so callers may omit them.
 */
package app.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.compose.ColorTokens
import app.theme.CornerDefaults

object AlertDialogDefaults {
    val shape = CornerDefaults.shape
    val scrimColor = ColorTokens.overlayDark.copy(alpha = 0.4f)
    val cardTopColor = ColorTokens.blue.copy(alpha = 0.56f)
    val cardBottomColor = Color(0x85142131)
    val borderColor = ColorTokens.overlayMid
    val shadowColor = Color.Black.copy(alpha = 0.35f)
    val titleColor = ColorTokens.blueDeep.copy(alpha = 0.96f)
    val bodyColor = ColorTokens.ink.copy(alpha = 0.88f)
    val dismissColor = ColorTokens.ink.copy(alpha = 0.74f)
    val confirmColor = ColorTokens.blueDeep

    @JvmStatic
    @Composable
    fun showAlertDialog(
        onDismissRequest: () -> Unit,
        title: String,
        text: String,
        confirmText: String = "\u786e\u5b9a",
        dismissText: String = "\u53d6\u6d88",
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Full-width dialog; the content draws its own scrim
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The positional arguments follow the constructor's order, which differs from this
            // function's parameter order. Reordering one list without the other could silently
            // swap same-typed callbacks or labels. The trailing () invokes the new instance.
            AlertDialogContent(onDismissRequest, title, text, onDismiss, dismissText, onConfirm, confirmText)()
        }
    }
}
