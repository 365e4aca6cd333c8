/*
 * Builds the prologue page inside a full-screen clickable root box. A tap runs an AdvanceAction
 * that holds the same pageState object the caller created. The root draws the background picture,
 * a vertical scrim and an overlay. Above these it places a header box with the page counter from
 * showLine, the current line passed to a.a_2.a, and a bottom footer column with the hint, a 12 dp
 * gap and an ornament. The counter and the line both read pageState.value during a pass, so they
 * reflect the same page index.
 */
@file:OptIn(InternalComposeApi::class)

package app.story.ui

import app.chapter.ChapterScreens
import app.prologue.ui.AdvanceAction
import app.prologue.ui.NavigationAction
import app.prologue.ui.PrologueLambda
import app.story.lambdas.LineContentLambda
import app.theme.Palette
import app.ui.Widgets
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import app.data.endLayoutGroups
import app.data.materializeContent
import app.data.updateCompoundKeyHash
import foundation.Builders
import layouts.Boxes
import layouts.ColumnPolicies
import layouts.Spacers
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.sp
import app.graphics.ColorValue
import androidx.compose.material3.LocalTextStyle
import brush.BrushFactory
import text.TextElements

/**
 * Prologue screen content: a full-screen clickable box with the background picture, a scrim,
 * the page counter header, the animated current line and the "tap to continue" hint.
 */
class PrologueContent(
    @JvmField val lines: List<*>,
    @JvmField val onContinue: NavigationAction?,
    @JvmField val pageState: MutableState<Any?>,
    @JvmField val lineCount: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * This follows the same skip test as the other content lambdas, then builds the whole page in
     * one pass.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Masking with 0xb keeps bits 0, 1 and 3. Only a result of exactly 2, together with skipping
        // returning true, skips building the content. For example, 6 gives 2 and 3 gives 3.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier
            composer.startReplaceableGroup(40565640)
            val remembered = composer.rememberedValue()
            // The interaction source is created once, while the slot holds Composer.Empty, and
            // reused afterwards. Its replaceable group key differs from the one in ChapterHeader.
            val interactionSource = (if (remembered == Composer.Empty) Builders.newInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceableGroup()
            // A fresh AdvanceAction is built on each pass. Each one receives the same lines,
            // onContinue and pageState objects, so the click handler and the display share one
            // state.
            val tap = AdvanceAction(lines, onContinue, pageState, 4)
            val fillMaxSize = Modifier.fillMaxSize()
            val contentModifier = fillMaxSize.clickable(interactionSource = interactionSource, indication = null, onClick = tap)

            // Root box
            composer.startReplaceableGroup(733328855)
            val rootPolicy = Boxes.boxPolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val rootKeyHash = composer.compoundKeyHash
            val rootLocals = composer.currentCompositionLocalMap
            // nodeFactory and the three setters read below are reused for the header and footer
            // layouts as well.
            val nodeFactory = j0.i_2.b
            val rootContent = h0.V_2.h(contentModifier)
            composer.startReusableNode()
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
            if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                updateCompoundKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            materializeContent(0, rootContent, SkippableUpdater<Any>(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val background = Widgets.painter(2130968612, composer)
            // currentPage is the same object as pageState, viewed as a read-only State. The
            // counter and the line read through it.
            val currentPage: State<Any?> = pageState
            // The picture is emitted first in the root box and is given the full-size modifier.
            ChapterScreens.picture(background, fillMaxSize, null, composer, 25016, 104)

            // Vertical scrim over the background
            val scrimStops = arrayOfNulls<Pair<Float, androidx.compose.ui.graphics.Color>>(3)
            val scrim = Palette.scrim
            // The scrim color is combined with factors 0.04 at the top, 0.12 at 38% of the height
            // and 0.86 at the bottom. The factor rises toward the footer.
            val topStop = Pair(0.0f, U.s_2(U.s_2.a(scrim, 0.04f)))
            val middleStop = Pair(0.38f, U.s_2(U.s_2.a(scrim, 0.12f)))
            val bottomStop = Pair(1.0f, U.s_2(U.s_2.a(scrim, 0.86f)))
            scrimStops[0] = topStop
            scrimStops[1] = middleStop
            scrimStops[2] = bottomStop
            r.n_2.a(fillMaxSize.background(BrushFactory.verticalStops(scrimStops)), composer, 6)
            r.n_2.a(androidx.compose.ui.draw.a_2.a(fillMaxSize, PrologueLambda(24)), composer, 0)

            // Header box with the page counter
            val headerArea = modifier.fillMaxWidth().statusBarsPadding()
            val sidePadding = 48f
            // The header takes the full width. It is first padded by the status-bar inset, then by
            // 48 dp on each side and 34 dp on top, with no bottom padding.
            val headerModifier = headerArea.padding(start = sidePadding.dp, top = 34.dp, end = sidePadding.dp, bottom = 0.dp)
            val headerAlignment = Alignment.Center
            composer.startReplaceableGroup(733328855)
            val headerPolicy = Boxes.boxPolicy(headerAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val headerKeyHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerContent = h0.V_2.h(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            C.r_2.N(composer, setMeasurePolicy, headerPolicy)
            C.r_2.N(composer, setLocals, headerLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                updateCompoundKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            materializeContent(0, headerContent, SkippableUpdater<Any>(composer), composer, 2058660585)
            // The counter shows the index plus one against lineCount, each zero-padded to two
            // digits. For example, a value of 0 with 12 lines gives "01 / 12" after the prefix,
            // and a value of 9 gives "10 / 12". A value of 100 or more prints three digits. A
            // non-numeric state value throws at the Number cast.
            showLine(
                String.format(
                    "\u5f00\u573a\u767d \u00b7 %02d / %02d",
                    (currentPage.value as Number).toInt() + 1,
                    lineCount,
                ),
                composer,
                0,
            )
            endLayoutGroups(composer, false, true, false, false)

            // Current line, animated on page change
            val current = (currentPage.value as Number).toInt()
            // The line is placed in the root box with headerAlignment, the Center alignment that
            // the header box also uses.
            val lineModifier = boxScope.a(modifier.fillMaxWidth(), headerAlignment)
            a.a_2.a(
                current,
                lineModifier,
                PrologueLambda(25),
                null,
                "prologue",
                null,
                composableLambda(composer, 624865560, true, LineContentLambda(lines, 1)),
                composer,
                1597824,
            )

            // Footer column with the hint
            val footerModifier = boxScope.a(modifier, Alignment.BottomCenter).navigationBarsPadding().padding(bottom = 30.dp)
            val footerAlignment = Alignment.CenterHorizontally
            composer.startReplaceableGroup(-483455358)
            val footerPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, footerAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val footerKeyHash = composer.compoundKeyHash
            val footerLocals = composer.currentCompositionLocalMap
            val footerContent = h0.V_2.h(footerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            C.r_2.N(composer, setMeasurePolicy, footerPolicy)
            C.r_2.N(composer, setLocals, footerLocals)
            if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                updateCompoundKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash)
            }
            materializeContent(0, footerContent, SkippableUpdater<Any>(composer), composer, 2058660585)
            val hintSize = 14.sp
            // The hint takes hintColor from PrologueTexts at 14 sp with no letter spacing. Its
            // style copies LocalTextStyle with a shadow offset 2 px down and a 12 px blur radius.
            TextElements.label(
                "\u8f7b\u89e6\u7ee7\u7eed", null, hintColor, hintSize, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                composer.consume(LocalTextStyle).copy(
                    shadow = Shadow(ColorValue(U.s_2.a(U.s_2.b, 0.44f)), Offset(0.0f, 2.0f), 12.0f),
                ),
                composer, 3462, 0, 65522,
            )
            Spacers.spacer(composer, modifier.height(12.dp))
            // After the 12 dp spacer comes an 8 dp ornament. showLine draws the same ornament at 6
            // dp.
            addSpacer(8f, composer, 6)
            // The footer column is closed here with explicit calls instead of the endLayoutGroups
            // pattern used for the header. Nothing more is emitted into the root box after this
            // point.
            composer.endReplaceableGroup()
            composer.endNode()
            endLayoutGroups(composer, false, false, false, true)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
