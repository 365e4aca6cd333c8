/*
 * Restart lambda that re-runs one of three text composables, chosen by mode, with the stored text,
 * value and argument. The stored changed value, with its lowest bit set, is passed through
 * updateChangedFlags; the incoming changedFlags are ignored.
 */
package app.story.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.LinkText
import app.components.CaptionText
import app.text.BodyText

// `mode` selects which text composable is recomposed; `argument` is its third parameter.
@Suppress("FunctionName")
internal class TextLabelContent(
  private val text: String,
  private val value: String,
  private val argument: Any,
  private val changed: Int,
  private val mode: Int,
) : Function2<Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(composer: Composer, changedFlags: Int) {
    when (mode) {
      0 -> {
        CaptionText(text, value, argument as () -> Unit, composer,
            updateChangedFlags(changed or 0b0001))
      }
      1 -> {
        LinkText(text, value, argument as () -> Unit, composer,
            updateChangedFlags(changed or 0b0001))
      }
      else -> {
        // Any mode other than 0 or 1 lands here, and argument must then be a Modifier; in modes 0
        // and 1 it must be a function instead, or the cast throws.
        BodyText(text, value, argument as Modifier, composer,
            updateChangedFlags(changed or 0b0001))
      }
    }
  }
}
