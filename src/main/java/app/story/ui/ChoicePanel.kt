/*
 * Lays out the play screen's choices. ChoicePanel builds each entry with AnimatedLabelContent from
 * the choice, the handler and the choice's position in the list, and spaces the entries by the
 * theme's choiceGap. ChoiceButton is the card such an entry draws. It is a clickable full-width
 * box that grows with its label but is never shorter than the theme's choiceMinHeight.
 */
package app.story.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.material3.AnimatedLabelContent
import app.data.Choice
import app.prologue.ui.ChoiceHandler
import app.theme.LocalSizes
import app.theme.compose.ColorTokens

/**
 * The play screen's choice list: one button per offered choice, stacked above the bottom of the
 * screen; [onChoice] gets the index of the tapped one. Each button is AnimatedLabelContent,
 * which builds its click (ChapterOpenHandler) and draws it with [ChoiceButton].
 */
@Composable
fun ChoicePanel(choices: List<Choice>, onChoice: ChoiceHandler) {
    // Read once per composition; choiceGap is a plain number that is turned into dp below.
    val sizes = LocalSizes.current
    // navigationBarsPadding keeps the buttons clear of the system navigation bar. BottomCenter
    // anchors the column to the bottom, so more choices make it grow upward.
    Box(Modifier.fillMaxSize().navigationBarsPadding(), contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 96.dp),
            verticalArrangement = Arrangement.spacedBy(sizes.choiceGap.dp),
        ) {
            // The index passed on is the position in choices as given, so the handler's index
            // refers to this list.
            choices.forEachIndexed { index, choice ->
                AnimatedVisibility(visible = true) {
                    // visible is always true, so AnimatedVisibility plays its enter animation when
                    // an entry first appears and never hides it. invoke runs the built content in
                    // this AnimatedVisibilityScope with changed 0.
                    AnimatedLabelContent(choice, onChoice, index).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/** One choice button: the [label] centred on a dark translucent card with a gold hairline. */
@Composable
fun ChoiceButton(label: String, onClick: () -> Unit) {
    // One shape both clips the background and outlines the border, so the fill and the hairline
    // share the same corners.
    val shape = RoundedCornerShape(14.dp)
    // Padding comes after clickable, so the whole card, including its padding, takes the tap.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = LocalSizes.current.choiceMinHeight.dp)
            .clip(shape)
            .background(Color.Black.copy(alpha = 0.45f))
            .border(1.dp, ColorTokens.glow.copy(alpha = 0.6f), shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = ColorTokens.paper,
            fontSize = 16.sp,
            fontFamily = FontFamily.Serif,
            textAlign = TextAlign.Center,
        )
    }
}
