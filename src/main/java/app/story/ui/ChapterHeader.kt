/*
 * Builds a full-screen chapter title card as a composable lambda. The card nests three layouts: a
 * root box holding a backdrop, a padded centered box inside it, and a spaced column inside that
 * with the label, divider, chapter name, title and subtitle. The hint is emitted after the column
 * and the card are closed, so it sits in the root box. Every layout level runs the same Composer
 * sequence: open groups, create or reuse a node, apply policy, locals and key hash, then
 * materialize content. The interaction source is remembered across passes, and a tap anywhere
 * calls onClick when it is set.
 */
@file:OptIn(InternalComposeApi::class)

package app.story.ui

import app.compose.material.ComposeSupport
import app.prologue.ui.NavigationAction
import app.theme.Palette
import app.compose.material.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import app.data.endLayoutGroups
import app.data.materializeContent
import app.data.updateCompoundKeyHash
import foundation.Builders
import layouts.Boxes
import layouts.ColumnPolicies
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import brush.BrushFactory
import text.TextElements

/**
 * Chapter title card: "Chapter NN" label, a gradient divider, the chapter name, its title and
 * subtitle, and a "tap to continue" hint; the whole screen is clickable.
 */
class ChapterHeader(
    @JvmField val onClick: NavigationAction?,
    @JvmField val chapterName: String?,
    @JvmField val chapterTitle: String?,
    @JvmField val subtitle: String?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The composer and changed flags arrive as Any? because the class implements Function2. Both
     * branches return Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Masking with 0xb keeps bits 0, 1 and 3. Only a result of 2, together with skipping returning
        // true, skips building the card.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier
            composer.startReplaceableGroup(-1921761396)
            val remembered = composer.rememberedValue()
            // On the first pass the slot holds Composer.Empty, so Builders.newInteractionSource
            // supplies the source. On later passes the remembered object is cast and reused, so
            // the clickable keeps the same source instance.
            val interactionSource = (if (remembered == Composer.Empty) Builders.newInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceableGroup()
            // The lambda captures the local copy of onClick. When onClick is null, the safe call
            // makes a tap do nothing instead of throwing.
            val handler = onClick
            val fillMaxSize = Modifier.fillMaxSize()
            // With indication = null, the clickable is given no visual indication for taps.
            val clickable = fillMaxSize.clickable(interactionSource = interactionSource, indication = null, onClick = { handler?.invoke() })

            // Root box
            composer.startReplaceableGroup(733328855)
            val rootPolicy = Boxes.boxPolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val rootKeyHash = composer.compoundKeyHash
            val rootLocals = composer.currentCompositionLocalMap
            val nodeFactory = j0.i_2.b
            val rootContent = h0.V_2.h(clickable)
            composer.startReusableNode()
            // A node is created from nodeFactory only while inserting, as on a first composition.
            // On later passes useNode takes over the existing node. The card and column repeat
            // this same choice.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = j0.i_2.e
            C.r_2.N(composer, setMeasurePolicy, rootPolicy)
            val setLocals = j0.i_2.d
            C.r_2.N(composer, setLocals, rootLocals)
            val setKeyHash = j0.i_2.f
            // The key hash is written when the node is new, or when the remembered value no longer
            // equals the current compoundKeyHash. In every other case this step is skipped.
            if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                updateCompoundKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            materializeContent(0, rootContent, SkippableUpdater<Any>(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            ComposeSupport.Backdrop(0, composer)

            // Padded card box
            val sidePadding = 42f
            // The side padding is held as a Float and converted with .dp. The card is inset 42 dp
            // left and right, 96 dp from the top and 90 dp from the bottom of the full-size area.
            val cardModifier = fillMaxSize.padding(start = sidePadding.dp, top = 96.dp, end = sidePadding.dp, bottom = 90.dp)
            val cardAlignment = Alignment.Center
            composer.startReplaceableGroup(733328855)
            val cardPolicy = Boxes.boxPolicy(cardAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val cardKeyHash = composer.compoundKeyHash
            val cardLocals = composer.currentCompositionLocalMap
            val cardContent = h0.V_2.h(cardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            C.r_2.N(composer, setMeasurePolicy, cardPolicy)
            C.r_2.N(composer, setLocals, cardLocals)
            if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                updateCompoundKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
            }
            materializeContent(0, cardContent, SkippableUpdater<Any>(composer), composer, 2058660585)

            // Text column
            val columnModifier = modifier.fillMaxWidth()
            val columnAlignment = Alignment.CenterHorizontally
            // The column has five children: label, divider, name, title and subtitle.
            // spacedBy(18.dp) therefore adds four gaps, 72 dp of spacing in total.
            val spacing = Arrangement.spacedBy(18.dp)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnPolicy(spacing, columnAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = h0.V_2.h(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            C.r_2.N(composer, setMeasurePolicy, columnPolicy)
            C.r_2.N(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                updateCompoundKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            materializeContent(0, columnContent, SkippableUpdater<Any>(composer), composer, 2058660585)
            // A null chapterName becomes a non-null string here. The numeral checks and the name
            // label below both use this value.
            val chapterNameForKey = chapterName.orEmpty()
            // Two-digit chapter number from the Chinese numeral in the chapter name
            val number: String? = if (chapterNameForKey.contains("\u4e00")) {
                "01"
            } else if (chapterNameForKey.contains("\u4e8c")) {
                "02"
            } else if (chapterNameForKey.contains("\u4e09")) {
                "03"
            } else if (chapterNameForKey.contains("\u56db")) {
                "04"
            } else if (chapterNameForKey.contains("\u4e94")) {
                "05"
            } else if (chapterNameForKey.contains("\u516d")) {
                "06"
            } else if (chapterNameForKey.contains("\u4e03")) {
                "07"
            } else if (chapterNameForKey.contains("\u516b")) {
                "08"
            } else if (chapterNameForKey.contains("\u4e5d")) {
                "09"
            } else {
                null
            }
            // The first branch of the chain that matches wins, so a name holding both the "02" and
            // the "05" characters yields "Chapter 02". A name with none of the nine characters,
            // including a null one, gives just "Chapter".
            val label = if (number != null) "Chapter " + number else "Chapter"
            val labelSize = 12.sp
            // The letter spacing is 2.64 sp on 12 sp text, a ratio of 0.22.
            val labelSpacing = 2.64.sp
            // The array stays all null until the three stops are assigned below. It must be filled
            // before it is passed to BrushFactory.horizontalStops.
            val dividerStops = arrayOfNulls<Pair<Float, androidx.compose.ui.graphics.Color>>(3)
            val accent = Palette.accent
            TextElements.label(
                label, null, U.s_2.a(accent, 0.82f), labelSize, null, null, null, labelSpacing, null, 0L, 0, false, 0, 0,
                ComposeSupport.bodyTextStyle(composer), composer, 12586368, 0, 65394,
            )
            val dividerModifier = modifier.fillMaxWidth().height(1.dp)
            val edgeColor = U.s_2.f
            // Stops at 0, 0.5 and 1 put edgeColor at both ends and the accent-derived color in the
            // middle, so the 1 dp divider is symmetric about its center.
            dividerStops[0] = Pair(0.0f, U.s_2(edgeColor))
            dividerStops[1] = Pair(0.5f, U.s_2(U.s_2.a(accent, 0.44f)))
            dividerStops[2] = Pair(1.0f, U.s_2(edgeColor))
            r.n_2.a(dividerModifier.background(BrushFactory.horizontalStops(dividerStops)), composer, 6)
            // The Serif family is shared by the name, title and subtitle. The chapter label and
            // the hint pass null for the family instead.
            val fontFamily = FontFamily.Serif
            val nameSize = 18.sp
            // The spacing is 3.24 sp on 18 sp text, a ratio of 0.18.
            val nameSpacing = 3.2399999999999998.sp
            val muted = Palette.muted
            TextElements.label(
                chapterNameForKey, null, U.s_2.a(muted, 0.72f), nameSize, null, null, fontFamily, nameSpacing, null, 0L,
                0, false, 0, 0, ComposeSupport.bodyTextStyle(composer), composer, 12586368, 0, 65330,
            )
            val titleSize = 34.sp
            // The title line height is 45.56 sp on 34 sp text, about 1.34 times the size. Its
            // letter spacing is 0.68 sp, a ratio of 0.02.
            val titleLineHeight = 45.56.sp
            val titleSpacing = 0.68.sp
            val titleColor = Palette.headline
            val titleStyle = ComposeSupport.bodyTextStyle(composer)
            TextElements.label(
                chapterTitle, null, titleColor, titleSize, null, null, fontFamily, titleSpacing, null, titleLineHeight,
                0, false, 0, 0, titleStyle, composer, 12586368, 6, 64306,
            )
            // The subtitle's width is capped at 310 dp, while every other column child spans the
            // full width. Its line height of 30.72 sp on 16 sp text is 1.92 times the size.
            val subtitleModifier = modifier.widthIn(max = 310.dp)
            val subtitleSize = 16.sp
            val subtitleLineHeight = 30.72.sp
            val subtitleColor = U.s_2.a(Palette.body, 0.78f)
            val subtitleStyle = ComposeSupport.bodyTextStyle(composer)
            TextElements.label(
                subtitle, subtitleModifier, subtitleColor, subtitleSize, null, null, fontFamily, 0L, null,
                subtitleLineHeight, 0, false, 0, 0, subtitleStyle, composer, 3504, 6, 64432,
            )
            // These two calls come after the subtitle and close the column and then the card, in
            // the reverse of the order they were opened.
            endLayoutGroups(composer, false, true, false, false)
            endLayoutGroups(composer, false, true, false, false)

            // Hint at the bottom
            val hintModifier = boxScope.a(modifier, Alignment.BottomCenter).navigationBarsPadding().padding(bottom = 58.dp)
            val hintSize = 13.sp
            // The spacing is 1.04 sp on 13 sp text, a ratio of 0.08.
            val hintSpacing = 1.04.sp
            TextElements.label(
                "\u8f7b\u89e6\u7ee7\u7eed", hintModifier, U.s_2.a(muted, 0.56f), hintSize, null, null, null, hintSpacing,
                null, 0L, 0, false, 0, 0, ComposeSupport.bodyTextStyle(composer), composer, 12586374, 0, 65392,
            )
            // This call, emitted after the hint, closes the root box that was opened first.
            endLayoutGroups(composer, false, true, false, false)
        }
        return Unit
    }
}
