/*
 * Restart lambda that re-invokes SectionCard with the captured arguments and the supplied
 * composer. The incoming changedFlags are not used; the stored changed value, with its lowest bit
 * set, goes through updateChangedFlags instead.
 */
package app.story.ui

import app.data.ChapterSection
import app.data.SectionState
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags

@Suppress("FunctionName")
internal class SectionContent(
  private val section: ChapterSection,
  private val indexLabel: String,
  private val state: SectionState,
  private val showBorder: Boolean,
  private val enabled: Boolean,
  private val label: Float,
  private val width: String,
  private val onClick: () -> Unit,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(composer: Composer, changedFlags: Int) {
    SectionCard(section, indexLabel, state, showBorder, enabled, label, width, onClick, composer,
        updateChangedFlags(changed or 0b0001))
  }
}
