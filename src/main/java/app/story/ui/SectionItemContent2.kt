/*
 * Restart lambda serving two composables from one class. The first constructor sets mode 0 and the
 * section-card fields, and invoke then re-runs SectionItem. The second constructor sets mode 1 and
 * the prologue fields, and invoke then re-runs PrologueControls. Each constructor nulls the other
 * mode's fields, so a mode only ever reads fields its own constructor set.
 */
package app.story.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.PrologueControls
import app.data.ChapterSection
import app.data.SectionState
import app.prologue.ui.AutoSaveStarter
import app.prologue.ui.PrologueStage

// Restart body shared by two composables; `mode` selects which one is recomposed.
@Suppress("FunctionName")
internal class SectionItemContent2 : Function2<Composer, Int, Unit> {
  private val mode: Int
  private val section: ChapterSection?
  private val indexLabel: String?
  private val state: SectionState?
  private val label: String?
  private val style: Modifier?
  private val starter: AutoSaveStarter?
  private val stage: PrologueStage?
  private val showBorder: Boolean
  private val enabled: Boolean
  private val onClick: () -> Unit
  private val onSecondClick: (() -> Unit)?
  private val onThirdClick: (() -> Unit)?
  private val onFourthClick: (() -> Unit)?

  constructor(
    section: ChapterSection,
    indexLabel: String,
    state: SectionState,
    showBorder: Boolean,
    enabled: Boolean,
    label: String,
    style: Modifier,
    onClick: () -> Unit,
    changed: Int,
  ) {
    // Mode 0 leaves starter, stage and the extra click handlers null; only SectionItem's arguments
    // are filled.
    mode = 0
    this.section = section
    this.indexLabel = indexLabel
    this.state = state
    this.showBorder = showBorder
    this.enabled = enabled
    this.label = label
    this.style = style
    this.onClick = onClick
    starter = null
    stage = null
    onSecondClick = null
    onThirdClick = null
    onFourthClick = null
  }

  constructor(
    starter: AutoSaveStarter,
    stage: PrologueStage,
    onClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit,
    highlighted: Boolean,
    enabled: Boolean,
    changed: Int,
  ) {
    mode = 1
    this.starter = starter
    this.stage = stage
    this.onClick = onClick
    this.onSecondClick = onSecondClick
    this.onThirdClick = onThirdClick
    this.onFourthClick = onFourthClick
    // In mode 1 the highlighted flag is kept in showBorder and later handed to PrologueControls in
    // that position.
    this.showBorder = highlighted
    this.enabled = enabled
    section = null
    indexLabel = null
    state = null
    label = null
    style = null
  }

  /**
   * The changedFlags argument is not read; both branches pass updateChangedFlags(1), and the
   * constructors do not store their changed parameter.
   */
  public override operator fun invoke(composer: Composer, changedFlags: Int) {
    when (mode) {
      0 -> {
        // The non-null assertions hold because mode 0 is only set by the constructor that assigns
        // every one of these fields.
        SectionItem(section!!, indexLabel!!, state!!, showBorder, enabled, label!!,
            style!!, onClick, composer, updateChangedFlags(1))
      }
      else -> {
        // Mode 1 comes only from the second constructor, which assigns starter, stage and all four
        // click handlers, so each assertion here finds a value.
        PrologueControls(starter!!, stage!!, onClick, onSecondClick!!, onThirdClick!!,
            onFourthClick!!, showBorder, enabled, composer, updateChangedFlags(1))
      }
    }
  }
}
