/*
 * Handles a keyboard action by hiding the software keyboard if there is one, then passing the
 * current text to onSubmit only when submitOnDone is set.
 */
package app.story.ui

internal class KeyboardActionHandler(
    private val textState: androidx.compose.runtime.MutableState<String>,
    private val onSubmit: (String) -> Unit,
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val submitOnDone: Boolean
) {
    operator fun invoke(actions: androidx.compose.foundation.text.KeyboardActionScope) {
        keyboardController?.hide()
        if (submitOnDone) onSubmit(textState.value)
    }
}
