package app.components

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeBridge
import app.story.ui.SettingRow

/**
 * A settings row (label, value, tap) under the name TextLabelContent mode 0 calls, with its
 * composer written out: SettingRow, run through the shared ComposeBridge.
 */
@Suppress("UNUSED_PARAMETER")
fun CaptionText(label: String, value: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) { SettingRow(label, value, onClick) }
