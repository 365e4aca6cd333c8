package app.text

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge
import app.story.ui.SettingRow

/**
 * The settings row (label, value) placed by a modifier instead of tapped, under the name
 * TextLabelContent mode 2 calls with its composer written out; runs through the shared
 * ComposeBridge.
 */
@Suppress("UNUSED_PARAMETER")
fun BodyText(label: String, value: String, modifier: Modifier, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) { Box(modifier) { SettingRow(label, value) {} } }
