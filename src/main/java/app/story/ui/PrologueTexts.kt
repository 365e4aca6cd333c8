/*
 * Holds shared colors and three composables for the prologue. addSpacer draws a square ornament,
 * showLine lays out a centered row of rules and ornaments around a text, and showLines remembers
 * the page state and wraps PrologueContent in a dark themed surface. Each function opens a restart
 * group and skips its body when its flags and composer.skipping allow. On closing it registers a
 * restart lambda carrying the same arguments. The top-level colors are computed once and read from
 * here, for example lineColor by showLine and hintColor by PrologueContent.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.story.ui

import app.prologue.ui.NavigationAction
import app.prologue.ui.PrologueLambda
import app.story.lambdas.RestartLambda
import app.theme.Palette
import app.theme.ThemeMode
import app.ui.Surfaces
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import app.data.materializeContent
import app.data.updateCompoundKeyHash
import layouts.RowPolicies
import layouts.Spacers
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.sp
import app.graphics.ColorValue
import androidx.compose.material3.LocalTextStyle
import text.TextElements

@JvmField
val labelColor: Long = Palette.accent

@JvmField
val lightColor: Long = U.o_2.d(4294439916L)

@JvmField
val lineColor: Long = U.s_2.a(Palette.body, 0.92f)

/**
 * dimLabelColor is derived from labelColor. Top-level properties initialise in textual order, so
 * labelColor must stay declared above this line.
 */
@JvmField
val dimLabelColor: Long = U.s_2.a(labelColor, 0.6f)

@JvmField
val faintColor: Long = U.s_2.a(Palette.body, 0.4f)

@JvmField
val hintColor: Long = U.s_2.a(Palette.body, 0.84f)

/**
 * Draws a small ornament of the given [size].
 */
fun addSpacer(size: Float, composer: Composer, changed: Int) {
    // This restart group wraps only the canvas. It opens before the skip check so that
    // endRestartGroup below always has a group to close.
    composer.startRestartGroup(-1666335566)
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The canvas is a square of size dp: 6 dp in showLine and 8 dp in the prologue footer.
        Surfaces.drawingCanvas(Modifier.size(size.dp), PrologueLambda(23), composer, 48)
    }
    val scope = composer.endRestartGroup()
    // The restart is stored only when endRestartGroup() returns a non-null scope; otherwise nothing is stored.
    if (scope != null) {
        // SpacerRestart carries the same size and changed values, so a rerun redraws the ornament
        // at the same dimension.
        scope.updateScope(SpacerRestart(size, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Centered row: rule, ornament, [text], ornament, rule.
 */
fun showLine(text: String?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1577181160)
    val dirty: Int
    // If bits 1 to 3 of changed are all clear, dirty adds 4 when f(text) is true and 2 otherwise.
    // For example, with changed 0, dirty becomes 4 or 2. Only 2, together with skipping true, skips the
    // row, since 4 and 0xb gives 0.
    if ((changed and 0xe) == 0) {
        dirty = changed or (if (composer.changed(text)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val rowAlignment = Alignment.CenterVertically
        val arrangement = Arrangement.Center
        val modifier: Modifier = Modifier
        val rowModifier = modifier.fillMaxWidth()
        composer.startReplaceableGroup(693286680)
        // The row centers its children horizontally with Arrangement.Center and vertically with
        // CenterVertically.
        val rowPolicy = RowPolicies.rowPolicy(arrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val nodeFactory = j0.i_2.b
        val rowContent = h0.V_2.h(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        C.r_2.N(composer, j0.i_2.e, rowPolicy)
        C.r_2.N(composer, j0.i_2.d, rowLocals)
        val setKeyHash = j0.i_2.f
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            updateCompoundKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        materializeContent(0, rowContent, SkippableUpdater<Any>(composer), composer, 2058660585)
        // The fixed parts of the row are rule 48, gap 8, ornament 6, gap 12, then gap 12, ornament
        // 6, gap 8 and rule 48. That is 148 dp before the text width.
        val ruleWidth = 48f
        val ruleModifier = modifier.width(ruleWidth.dp)
        val ruleHeight = 1f
        Surfaces.drawingCanvas(
            ruleModifier.height(ruleHeight.dp), PrologueLambda(21), composer, 54,
        )
        val outerGap = 8f
        Spacers.spacer(composer, modifier.width(outerGap.dp))
        val ornamentSize = 6f
        addSpacer(ornamentSize, composer, 6)
        val innerGap = 12f
        Spacers.spacer(composer, modifier.width(innerGap.dp))
        val textSize = 12.sp
        val letterSpacing = 1.5.sp
        // The text style copies LocalTextStyle and adds a shadow offset 2 px down with a 14 px
        // blur radius, slightly wider than the footer hint's 12 px.
        val style = composer.consume(LocalTextStyle).copy(
            shadow = Shadow(ColorValue(U.s_2.a(U.s_2.b, 0.42f)), Offset(0.0f, 2.0f), 14.0f),
        )
        TextElements.label(
            text, null, lineColor, textSize, null, null, null, letterSpacing, null, 0L, 0, false, 0, 0, style, composer,
            (dirty and 0xe) or 0xc00d80, 0, 65394,
        )
        Spacers.spacer(composer, modifier.width(innerGap.dp))
        addSpacer(ornamentSize, composer, 6)
        Spacers.spacer(composer, modifier.width(outerGap.dp))
        Surfaces.drawingCanvas(
            modifier.width(ruleWidth.dp).height(ruleHeight.dp),
            PrologueLambda(22), composer, 54,
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda stores the caller's original changed value, not dirty, together with
        // the same text.
        scope.updateScope(TextRestart(text, changed, 2) as (Composer, Int) -> Unit)
    }
}

/**
 * Prologue screen paging through [lines]; [onContinue] is handed to the content's click handler.
 */
fun showLines(lines: List<*>, onContinue: NavigationAction?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-931683153)
    composer.startReplaceableGroup(747953568)
    var remembered = composer.rememberedValue()
    // A new state is created only when rememberedValue() returns Composer.Empty. Otherwise the object from rememberedValue() is
    // reused, so the current page is kept across passes.
    if (remembered == Composer.Empty) {
        // The page index starts at 0, so the first line and the counter value 01 show first.
        remembered = mutableStateOf<Any?>(0)
        composer.updateRememberedValue(remembered)
    }
    val pageState = remembered as MutableState<Any?>
    composer.endReplaceableGroup()
    // lineCount is taken from lines.size on each pass, and a new PrologueContent is built with it
    // every time.
    val size = lines.size
    Surfaces.themedSurface(
        ThemeMode.Dark, 0.0f,
        composableLambda(composer, 1760575176, true, PrologueContent(lines, onContinue, pageState, size)),
        composer, 390,
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // RestartLambda captures lines, onContinue and the original changed value, so a rerun
        // repeats this same call.
        scope.updateScope(RestartLambda(lines, onContinue, changed, 6) as (Composer, Int) -> Unit)
    }
}
