/*
 * Composes the start menu. It builds an ActionBarContent from its arguments and invokes it with
 * the given composer and changed flags.
 */
package app.common

import androidx.compose.runtime.Composer
import app.prologue.ui.AutoSaveStarter
import app.prologue.ui.PrologueStage
import app.story.ui.ActionBarContent

/**
 * The start menu's page (continue, new story and the four tiles) as its restart lambda
 * (SectionItemContent2 mode 1) calls it, with its composer: ActionBarContent, whose arguments
 * these are in another order. [highlighted] says an auto save exists, [enabled] that the story
 * was read before; the four clicks are the tiles in ActionBarContent's order.
 */
fun PrologueControls(
    starter: AutoSaveStarter,
    stage: PrologueStage,
    onClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit,
    highlighted: Boolean,
    enabled: Boolean,
    composer: Composer,
    changed: Int
) {
    // The order here is highlighted, starter, enabled, stage, then the four clicks. Swapping the
    // two Booleans would still compile but would mix up the auto-save and read-before states.
    ActionBarContent(highlighted, starter, enabled, stage, onClick, onSecondClick, onThirdClick, onFourthClick)
        .invoke(composer, changed)
}
