/*
 * Shows the unlock notice and the return prompt through the shared
 * AlertDialogDefaults.showAlertDialog. Each function turns its nullable or value-returning
 * callbacks into the () -> Unit lambdas the dialog takes, then enters the dialog through
 * ComposeBridge with the caller's Composer.
 */
package app.compose.material

import androidx.compose.runtime.Composer
import app.compose.material3.AlertDialogDefaults
import app.compose.runtime.ComposeBridge

// The two dialogs that ContentDispatcher and ContentLambda call as ComposeSupport.UnlockDialog and
// ComposeSupport.ReturnToChapterDialog, in the compiled form (explicit composer and flags). Both
// are the app's alert dialog (AlertDialogDefaults.showAlertDialog); as with that dialog, the
// caller hides it by no longer composing it.

/**
 * The notice that something was unlocked: [title] and [message], with [buttonText] on the
 * confirm button ("确定" when null). Every button and a tap outside run [onClose].
 */
internal fun unlockNotice(
    title: String?,
    message: String?,
    buttonText: String?,
    onClose: (() -> Unit)?,
    composer: Composer,
) {
    // One lambda serves dismiss, confirm and cancel. With a null onClose, no button does anything.
    val close: () -> Unit = { onClose?.invoke() }
    ComposeBridge.call(composer) {
        // A null title or message is shown as an empty string.
        AlertDialogDefaults.showAlertDialog(
            onDismissRequest = close,
            title = title.orEmpty(),
            text = message.orEmpty(),
            confirmText = buttonText ?: "确定",
            onConfirm = close,
            onDismiss = close,
        )
    }
}

/**
 * Asks to go back to [label] (a replayed section's origin, such as the story map): confirming
 * runs [onConfirm], which restores the story's state and navigates back; cancelling does nothing.
 */
internal fun returnToChapterPrompt(label: String, onConfirm: () -> Any?, composer: Composer) {
    // Drops onConfirm's result, since the dialog takes () -> Unit.
    val confirm: () -> Unit = { onConfirm() }
    val stay: () -> Unit = {}
    ComposeBridge.call(composer) {
        // The title is a fixed prefix joined to label, and the body text is empty.
        AlertDialogDefaults.showAlertDialog(
            onDismissRequest = stay,
            title = "返回$label",
            text = "",
            onConfirm = confirm,
            onDismiss = stay,
        )
    }
}
