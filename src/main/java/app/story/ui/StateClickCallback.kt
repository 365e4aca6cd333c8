/*
 * Click handler that passes the panel's value and index, plus the captured state, to onClick; both
 * mode branches make the same call, so mode never changes the result.
 */
package app.story.ui

import app.data.SectionState

@Suppress("FunctionName")
internal class StateClickCallback(
  private val onClick: (Any?, Int, SectionState) -> Unit,
  private val panel: IndexedValue<*>,
  private val state: SectionState,
  private val mode: Int,
) : () -> Unit {
  public override fun invoke() {
    when (mode) {
      0 -> {
        onClick(panel.value, panel.index, state)
      }
      else -> {
        onClick(panel.value, panel.index, state)
      }
    }
  }
}
