package app.story.ui

import androidx.compose.ui.graphics.Color

/*
 * The name-entry screen's colours. They are the prologue's colours from PrologueTexts.kt, which
 * keeps them as packed Color values in longs.
 */

/** The heading "写下你的名字", the typed name and the "进入故事" button: the prologue's light text. */
val PrologueTitleColor: Color = Color(lightColor.toULong())

/** "故事会从这里开始。": the colour of the prologue's lines. */
val PrologueSubtitleColor: Color = Color(lineColor.toULong())

/** "你的名字", the underline, the rules and "轻触确认": the prologue's label colour. */
val PrologueLabelColor: Color = Color(labelColor.toULong())

/** The text cursor, in the label colour. */
val PrologueCursorColor: Color = Color(labelColor.toULong())

/** "进入故事", in the light text colour. */
val PrologueButtonColor: Color = Color(lightColor.toULong())
