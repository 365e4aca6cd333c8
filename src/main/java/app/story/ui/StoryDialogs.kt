/*
 * Renders a scene's lines as a scrolling transcript under the scene title, which has an underline.
 * StoryDialogScreen copies the view model's lines once. It turns each line into a Message that
 * carries its kind, whether to show the speaker and the gap above it, then passes each Message to
 * RenderMessage inside a LazyColumn. The gap rules depend on the previous line, so the mapping
 * walks the list in order and keeps two running variables. The spacing and padding values at the
 * top are shared by both functions.
 */
package app.story.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.gamestate.GameViewModel
import app.prologue.ui.NavigationAction
import app.theme.compose.ColorTokens
import app.theme.StoryTheme
import app.theme.ThemeMode

val ScreenTopPadding = 38.dp
val ScreenHorizontalPadding = 40.dp
val ScreenBottomPadding = 34.dp
/**
 * Equal to the list's horizontal padding, so the title's left edge lines up with the messages
 * below it.
 */
val HeaderHorizontalPadding = ScreenHorizontalPadding
val HeaderGap = 18.dp
val DialogueHorizontalPadding = 15.dp
val SpeakerGap = 4.dp
/**
 * Gaps are chosen per message in StoryDialogScreen: 8 within one speaker's run, 12 between
 * narration lines, 16 between different speakers, and 28 whenever narration and dialogue
 * alternate.
 */
val SameSpeakerSpacing = 8.dp
val NarrationSpacing = 12.dp
val DialogueSpacing = 16.dp
val TypeChangeSpacing = 28.dp
/**
 * One shadow, moved 1 px down with a blur radius of 8, is used by all three text styles.
 */
val TextShadow = Shadow(Color(0x2E0A0F19), Offset(0f, 1f), 8f)

@Composable
fun StoryDialogScreen(viewModel: GameViewModel, navigation: NavigationAction) {
    val lines = remember { viewModel.lines.toList() }
    val sceneTitle = viewModel.uiState.collectAsState().value.sceneTitle
    // Spacing before a line depends on whether the kind of line or the speaker changes
    val messages = remember(lines) {
        // Running state for the map below: it is read before each line and updated after it, so
        // each message sees only the line before it.
        var previousType: MessageType? = null
        var previousSpeaker = ""
        lines.map { line ->
            val type = if (line.speaker.isNotBlank()) MessageType.DIALOGUE else MessageType.NARRATION
            val sameSpeaker = type == MessageType.DIALOGUE &&
                previousType == MessageType.DIALOGUE &&
                line.speaker == previousSpeaker
            // Example: narration, A, A, B, narration gives gaps of 0, 28, 8, 16 and 28 dp, and the
            // second A line hides its speaker label because sameSpeaker is true.
            val topSpacing = when {
                previousType == null -> 0.dp
                previousType != type -> TypeChangeSpacing
                type == MessageType.NARRATION -> NarrationSpacing
                sameSpeaker -> SameSpeakerSpacing
                else -> DialogueSpacing
            }
            val message = Message(
                line.text,
                line.speaker,
                type,
                type == MessageType.DIALOGUE && !sameSpeaker,
                topSpacing,
            )
            // Both values are also updated for narration lines. Since sameSpeaker also needs a
            // dialogue line before it, the sequence A, narration, A shows A's label twice.
            previousSpeaker = line.speaker
            previousType = type
            message
        }
    }
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Narration uses a serif face with taller lines (28.2 sp) than dialogue (25.2 sp) at the same
    // 15 sp size.
    val narrationStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Serif,
        shadow = TextShadow,
        lineHeight = 28.2.sp,
    )
    val dialogueStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
        shadow = TextShadow,
        lineHeight = 25.2.sp,
    )
    val labelStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.Default,
        letterSpacing = 0.04.em,
        shadow = TextShadow,
    )
    StoryTheme(ThemeMode.Dark, 0f) {
        // Measures the title's width in the label style and converts it from pixels to dp, so the
        // underline below is exactly as long as the title.
        val titleWidth = with(density) { textMeasurer.measure(sceneTitle, labelStyle).size.width.toDp() }
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = HeaderHorizontalPadding, top = ScreenTopPadding, end = HeaderHorizontalPadding),
            ) {
                Text(sceneTitle, color = ColorTokens.speaker, style = labelStyle)
                Spacer(modifier = Modifier.height(SpeakerGap))
                Box(
                    modifier = Modifier
                        .width(titleWidth)
                        .height(1.dp)
                        .background(ColorTokens.speaker.copy(alpha = 0.4f)),
                )
            }
            // weight(1f) gives the list all the height left under the header; contentPadding
            // scrolls with the content, so the first message starts HeaderGap below the underline.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = ScreenHorizontalPadding,
                    top = HeaderGap,
                    end = ScreenHorizontalPadding,
                    bottom = ScreenBottomPadding,
                ),
            ) {
                itemsIndexed(messages) { index, message ->
                    RenderMessage(message, index == 0, narrationStyle, dialogueStyle, labelStyle)
                }
            }
        }
    }
}

@Composable
fun RenderMessage(
    message: Message,
    isFirst: Boolean,
    narration: TextStyle,
    dialogue: TextStyle,
    label: TextStyle,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (isFirst) 0.dp else message.topSpacing),
    ) {
        when (message.type) {
            MessageType.NARRATION -> {
                Text(message.text, color = ColorTokens.narration.copy(alpha = 0.92f), style = narration)
            }
            MessageType.DIALOGUE -> {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = DialogueHorizontalPadding)) {
                    // showSpeaker is false for consecutive lines by the same speaker, so a run
                    // shows the name only once.
                    if (message.showSpeaker) {
                        Text(message.speaker, color = ColorTokens.speaker, style = label)
                        Spacer(modifier = Modifier.height(SpeakerGap))
                    }
                    Text(message.text, color = ColorTokens.dialogue.copy(alpha = 0.94f), style = dialogue)
                }
            }
        }
    }
}
