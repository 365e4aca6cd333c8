/*
 * Renders the save-and-load slot page as a composable lambda that takes a page scope, a composer
 * and changed flags. A top bar holds a back button wired to onBack and a title. Below it, a
 * scrolling column shows a heading chosen by isSaving and ten SaveSlotCard rows. Each row's click
 * goes to its own SlotSelectAction, which shares the slots state with this screen, so a slot list
 * the action writes back is what the next recomposition reads here.
 */
package app.story.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.IconActionButton
import app.compose.runtime.ComposeBridge
import app.components.SaveSlotCard
import app.data.SaveSlot
import app.gamestate.GameViewModel
import app.icons.ActionIcon
import app.prologue.ui.NavigationAction
import app.theme.LocalNagiPalette

@Suppress("FunctionName")
private class ArchiveProgressScreen(
  private val onBack: NavigationAction,
  private val isSaving: Boolean,
  private val slots: MutableState<List<SaveSlot?>>,
  private val viewModel: GameViewModel,
  private val navigationAction: NavigationAction,
  private val confirmOverwriteSlot: MutableState<Int?>,
) : (Any, Composer, Int) -> Unit {
  public override fun invoke(
    pageScope: Any,
    composer: Composer,
    changed: Int,
  ) {
    // When the masked changed bits equal 16 and the composer reports it is skipping, the whole
    // group is skipped and nothing below is emitted again.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      ComposeBridge.call(composer) { Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        // Top bar: back button, centered title and a spacer balancing the button's width
        Row(
            modifier = Modifier.fillMaxWidth(1f).height(44.dp).padding(horizontal = 17.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          IconActionButton(ActionIcon.Back, onClick = onBack)
          // The two weighted spacers take equal shares of the leftover width, so the title sits
          // midway between the button and the fixed trailing spacer.
          Spacer(Modifier.weight(1f))
          Text(
              "\u5b58\u6863\u8fdb\u5ea6",
              color = LocalNagiPalette.current.textPrimary,
              fontSize = 14.sp,
              fontFamily = FontFamily.Serif,
          )
          Spacer(Modifier.weight(1f))
          Spacer(Modifier.width(36.dp))
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)
                .padding(top = 26.dp, bottom = 32.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
          Text(
              if (isSaving) "\u9009\u62e9\u5b58\u6863\u4f4d" else "\u9009\u62e9\u8fdb\u5ea6",
              modifier = Modifier.padding(bottom = 12.dp),
              color = LocalNagiPalette.current.textPrimary,
              fontSize = 27.sp,
              fontFamily = FontFamily.Serif,
          )
          // Slot numbers run from 1 to 10 while the list is zero-based, so slot 3 reads index 2;
          // getOrNull gives null for any slot past the end of the list, and the card then gets
          // null.
          for (slot in 1..10) {
            val existing = slots.value.getOrNull(slot - 1)
            // navigationAction, not onBack, is the step the action takes after a successful load;
            // the captured entry lets the action tell an empty slot from an occupied one.
            SaveSlotCard(slot, existing, isSaving,
                SlotSelectAction(isSaving, existing, slot, viewModel, navigationAction,
                    confirmOverwriteSlot, slots))
          }
        }
      }
      }
    }
  }
}
