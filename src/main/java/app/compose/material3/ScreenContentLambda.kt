/*
 * Serves four composable bodies through one Function3, chosen by kind. Each is called with a scope
 * or inner field, the Composer and a changed bitmask, and first uses those bits and
 * Composer.skipping to decide whether it may skip to the group end. Kind 0 paints a backdrop image
 * and three gradient layers across a BoxWithConstraints, then composes the ComposableLambda in arg
 * on top. Kind 2 loads an asset image sized to the box width and crops it by name. Kind 1 renders
 * a chapter header row in a lazy item, and any other kind draws a text field decoration with a
 * placeholder and an underline.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose.material3

import app.compose.draw.DrawLambda
import app.compose.lambda.OffsetFactory
import app.data.Helpers
import app.data.LayoutOutlines
import app.story.ui.ChapterScreenKt
import app.story.ui.DefaultColors
import app.story.ui.FieldUnderline
import app.theme.Palette
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.graphics.ColorValue
import androidx.compose.foundation.layout.Arrangement
import layouts.Boxes
import layouts.ColumnPolicies
import layouts.Spacers
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Brush
import app.core.MiscUtils
import app.core.radialGradient
import brush.BrushFactory
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import text.TextElements
import app.resources.PainterResources
import app.ui.Surfaces
import app.widgets.StoryWidgets
import assets.AssetPainters

/**
 * arg must match kind: a ComposableLambda for 0, Helpers for 1, the asset file name String for 2, and a
 * MutableState<Any?> holding a String for any other kind. A wrong type throws ClassCastException at the cast.
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * p1 is the scope or inner text field, p2 the Composer and p3 the changed bitmask as a Number;
     * every branch, the skip paths included, ends by returning Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The bare Modifier is the start of the chains built in kind 1 and the text field branch.
        // Kinds 0 and 2 build their own fillMaxSize modifier instead.
        val modifier: Modifier = Modifier
        when (kind) {
            0 -> {
                val s = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller leaves the bits under 0xe clear, they are set to 4 or 2 from
                // composer.changed(s). Those low bits are later forwarded to the content callback.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(s)) 4 else 2) else changed
                // Only the combination of masked flags equal to 18 and composer.skipping returning true
                // takes the composer.skipToGroupEnd() path. Anything else redraws every layer.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    // Example: changed 16 with s unchanged gives dirty 18, and 18 and 0x5b is 18,
                    // so a skipping composer jumps here. Had s changed, dirty would be 20, which
                    // masks to 16, and every layer is drawn again.
                    composer.skipToGroupEnd()
                } else {
                    // Density turns the box's maxWidth and maxHeight into pixels for the vignette
                    // geometry. For example, a 400 by 800 px box puts the centre at (200, 304) and
                    // gives a radius of 800 * 0.72 = 576.
                    val density = composer.consume(LocalDensity)
                    val widthPx = with(density) { s.maxWidth.toPx() }
                    val heightPx = with(density) { s.maxHeight.toPx() }
                    // The backdrop painter is drawn first, at full size, so that all the gradient
                    // layers composed after it paint over the image.
                    val backdrop = PainterResources.load(2130968612, composer)
                    // One full-size modifier is shared by the backdrop image and all three overlay
                    // layers, so every layer covers the same area.
                    val fillMaxSize = Modifier.fillMaxSize()
                    StoryWidgets.BackgroundImage(backdrop, fillMaxSize, null, composer, 25016, 104)
                    // The scene colour read here feeds the first gradient and the outer stops of
                    // the vignette, each time with a different factor.
                    val sceneColor = SceneColors.base(composer)
                    // Layers are drawn in call order, so this first vertical tint covers the image
                    // and each later layer covers it in turn. Its stops sit at 0, 0.42 and 1 of
                    // the height.
                    r.n_2.a(
                        fillMaxSize.background(Brush.verticalGradient(*arrayOf(
                                Pair(0.0f, U.s_2(U.s_2.a(sceneColor, 0.52f))),
                                Pair(0.42f, U.s_2(U.s_2.a(sceneColor, 0.34f))),
                                Pair(1.0f, U.s_2(U.s_2.a(sceneColor, 0.78f))),
                            ))),
                        composer,
                        6,
                    )
                    // Radial vignette centred slightly above the middle
                    r.n_2.a(
                        fillMaxSize.background(MiscUtils.radialGradient(
                                arrayOf(
                                    Pair(0.0f, U.s_2(U.s_2.f)),
                                    Pair(0.18f, U.s_2(U.s_2.f)),
                                    Pair(0.62f, U.s_2(U.s_2.a(sceneColor, 0.38f))),
                                    Pair(1.0f, U.s_2(U.s_2.a(sceneColor, 0.72f))),
                                ),
                                OffsetFactory.offset(0.5f * widthPx, heightPx * 0.38f),
                                maxOf(widthPx, heightPx) * 0.72f,
                            )),
                        composer,
                        0,
                    )
                    // This last layer has stops at 0, 0.18, 0.7 and 1. Its top and bottom edges
                    // use U.s_2.c values, while the band between 18% and 70% of the height uses
                    // U.s_2.f.
                    r.n_2.a(
                        fillMaxSize.background(Brush.verticalGradient(*arrayOf(
                                Pair(0.0f, U.s_2(U.s_2.a(U.s_2.c, 0.04f))),
                                Pair(0.18f, U.s_2(U.s_2.f)),
                                Pair(0.7f, U.s_2(U.s_2.f)),
                                Pair(1.0f, U.s_2(U.s_2.a(U.s_2.c, 0.02f))),
                            ))),
                        composer,
                        6,
                    )
                    (arg as ComposableLambda).invoke(s, composer, dirty and 0xe)
                }
            }
            // This is a lazy list item: a header for the Helpers in arg, a 1 dp full-width rule,
            // then 30 dp of empty space.
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kind 1 never reads p1, so only the 0x51 mask of changed selects the composer.skipToGroupEnd()
                // path.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // Example: changed 16 masks to 16 and can skip. Changed 17 masks to 17 and
                    // changed 80 masks to 80, so both recompose.
                    composer.skipToGroupEnd()
                } else {
                    // arg is cast to Helpers only on this path, so a wrong type only shows up when
                    // the item is actually composed.
                    val s = (arg as Helpers)
                    var boxModifier = modifier
                    val verticalPadding = 22
                    boxModifier = boxModifier.padding(start = verticalPadding.dp, top = 72.dp, end = 14.dp, bottom = verticalPadding.dp)
                    // The header gets the padded modifier: 72 dp above, 22 dp at the start and
                    // bottom, and 14 dp at the end.
                    ChapterScreenKt.chapterHeader(s, boxModifier, composer, 48)
                    // The rule starts again from the bare modifier, not the padded one, so it
                    // spans the full width without the header's insets.
                    r.n_2.a(
                        modifier.fillMaxWidth().height(1.dp).background(ColorValue(U.s_2.a(U.s_2.c, 0.08f)), RectangleShape),
                        composer,
                        6,
                    )
                    // This leaves 30 dp of space below the rule.
                    Spacers.spacer(composer, modifier.height(30.dp))
                }
            }
            // Full-bleed artwork from the app's assets. It uses the same dirty computation and
            // skip test as kind 0, with s as the box whose width sizes the request.
            2 -> {
                val s = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(s)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Width in pixels from s.maxWidth becomes the requested image width below.
                    val maxWidthPx = with(composer.consume(LocalDensity)) { s.maxWidth.roundToPx() }
                    val requestBuilder = ImageRequest.Builder(composer.consume(LocalContext))
                    val assetName = arg as String
                    requestBuilder.data("file:///android_asset/" + assetName)
                    // Only the width is fixed to the box's pixel width; the height is left as
                    // Dimension.Undefined.
                    val size = Size(Dimension.Pixels(maxWidthPx), Dimension.Undefined)
                    requestBuilder.size(SizeResolver(size))
                    val painter = AssetPainters.load(requestBuilder.build(), composer, 8)
                    // The name is lowercased so that the substring tests below match asset names
                    // whatever their case.
                    val name = assetName.lowercase()
                    // Crop focus for each artwork, matched by asset name
                    val alignment = when {
                        // The tests run top to bottom and the first match wins, so specific keys
                        // must stay above broader ones. For example, nagi_with_cat and
                        // nagi_at_home_2 are checked before plain nagi, and a name containing both
                        // hug and nagi takes the hug alignment.
                        name.contains("first_meet") -> BiasAlignment(0.0f, -0.18f)
                        name.contains("vs_u20_japan_kick") -> BiasAlignment(0.12f, -0.96f)
                        name.contains("lemontea") -> BiasAlignment(0.0f, -0.86f)
                        // BiasAlignment takes a horizontal bias, then a vertical bias, each from
                        // -1 to 1. A vertical -1.0 pins the top edge of the image when the crop
                        // removes height.
                        name.contains("apartment") -> BiasAlignment(0.0f, -1.0f)
                        name.contains("easygoing") -> BiasAlignment(0.0f, -1.0f)
                        name.contains("nel_start") -> BiasAlignment(0.0f, -0.92f)
                        name.contains("falling_down") -> BiasAlignment(0.0f, -1.0f)
                        name.contains("lolly") -> BiasAlignment(-0.06f, -0.82f)
                        name.contains("birthday_at_home") -> BiasAlignment(0.0f, -0.70f)
                        name.contains("hug") -> BiasAlignment(-0.34f, -0.18f)
                        name.contains("bedroom") -> BiasAlignment(0.0f, -0.72f)
                        name.contains("pillow") -> BiasAlignment(0.0f, -0.78f)
                        name.contains("wakeup") -> BiasAlignment(0.0f, -0.78f)
                        name.contains("drive") -> BiasAlignment(0.0f, -0.72f)
                        name.contains("scarf") -> BiasAlignment(0.0f, -0.72f)
                        name.contains("dressup") -> BiasAlignment(0.0f, -0.76f)
                        name.contains("softrice") -> BiasAlignment(0.0f, -0.52f)
                        name.contains("remeet") -> BiasAlignment(0.0f, -0.76f)
                        // The dot limits this match to names where back comes directly before a
                        // dot, such as before a file extension.
                        name.contains("back.") -> BiasAlignment(0.0f, -0.72f)
                        name.contains("valentine") -> BiasAlignment(0.0f, -0.72f)
                        name.contains("bad_impact") -> BiasAlignment(0.0f, -1.0f)
                        name.contains("nagi_with_cat") -> BiasAlignment(0.0f, -0.72f)
                        name.contains("nagi_at_home_2") -> BiasAlignment(0.0f, -0.70f)
                        name.contains("nagi_at_home_3") -> BiasAlignment(0.0f, -0.68f)
                        name.contains("daily_city_room_icecream") -> BiasAlignment(0.0f, -0.22f)
                        name.contains("home_soft_nagi") -> BiasAlignment(0.0f, -0.82f)
                        name.contains("goal_faraway") -> BiasAlignment(0.0f, -0.10f)
                        name.contains("soft_gaze") -> BiasAlignment(0.0f, -0.90f)
                        name.contains("pitch") -> BiasAlignment(0.0f, -0.84f)
                        // true_end is the only entry with a positive vertical bias, so it keeps
                        // the lower part of its picture.
                        name.contains("true_end") -> BiasAlignment(0.0f, 0.58f)
                        name.contains("king") -> BiasAlignment(-0.08f, -0.86f)
                        name.contains("nagi") -> BiasAlignment(0.0f, -0.78f)
                        // face and portrait names favour the upper part of the image, and any name
                        // matching nothing stays centred.
                        name.contains("face") || name.contains("portrait") -> BiasAlignment(0.0f, -0.82f)
                        else -> Alignment.Center
                    }
                    val fillMaxSize = Modifier.fillMaxSize()
                    // Unlike kind 0, this passes an alignment, so the crop follows the name table
                    // above.
                    StoryWidgets.BackgroundImage(painter, fillMaxSize, alignment, composer, 25008, 96)
                    // The overlay runs top to bottom from Palette.overlayTop with factor 0 to
                    // Palette.overlayBottom with factor 0.24.
                    r.n_2.a(
                        fillMaxSize.background(BrushFactory.verticalColors(listOf(
                                U.s_2(U.s_2.a(Palette.overlayTop, 0.0f)),
                                U.s_2(U.s_2.a(Palette.overlayBottom, 0.24f)),
                            ))),
                        composer,
                        0,
                    )
                }
            }
            else -> {
                // For any other kind, this acts as a text field decoration box. p1 is the inner
                // text field composable, invoked once inside the field box below.
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // This uses the same fill rule as kind 0, but decided by composer.changedInstance on the inner
                // text field.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    // Example: changed 0 with the same innerTextField instance becomes 2, which
                    // masks to 2, not 18, so this first call draws everything.
                    composer.skipToGroupEnd()
                } else {
                    // Column holding the input box and the underline below it
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // Every start call in this branch is balanced by an end call, in reverse
                    // order, before the branch closes. Moving or dropping one would leave the
                    // Composer's group stack unbalanced.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, horizontalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and composition locals are captured before the node starts, so
                    // they can be written into it below.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val nodeFactory = j0.i_2.b
                    val columnContent = h0.V_2.h(modifier)
                    composer.startReusableNode()
                    // When inserting, a new layout node is created with nodeFactory; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = j0.i_2.e
                    // Policy and locals are set again on each composition, always before the key
                    // hash check.
                    C.r_2.N(composer, setPolicy, columnPolicy)
                    val setLocals = j0.i_2.d
                    C.r_2.N(composer, setLocals, columnLocals)
                    val setKeyHash = j0.i_2.f
                    // The key hash is only rewritten when inserting or when the remembered value
                    // differs from it.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        LayoutOutlines.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    LayoutOutlines.materialize(0, columnContent, SkippableUpdater<Any>(composer), composer, 2058660585)

                    val center = Alignment.Center
                    // A 46 dp box sits behind the input. Its horizontal brush uses
                    // Palette.fieldGlow only at the middle stop.
                    val fieldBoxModifier = modifier.fillMaxWidth().height(46.dp).background(BrushFactory.horizontalColors(listOf(
                            U.s_2(U.s_2.f),
                            U.s_2(U.s_2.a(Palette.fieldGlow, 0.08f)),
                            U.s_2(U.s_2.f),
                        )))
                    // The field box repeats the column's node pattern and reuses its nodeFactory
                    // and setter values.
                    composer.startReplaceableGroup(733328855)
                    val fieldPolicy = Boxes.boxPolicy(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val fieldKeyHash = composer.compoundKeyHash
                    val fieldLocals = composer.currentCompositionLocalMap
                    val fieldContent = h0.V_2.h(fieldBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    C.r_2.N(composer, setPolicy, fieldPolicy)
                    C.r_2.N(composer, setLocals, fieldLocals)
                    if (composer.inserting || composer.rememberedValue() != fieldKeyHash) {
                        LayoutOutlines.updateKeyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
                    }
                    LayoutOutlines.materialize(0, fieldContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                    // This group wraps the optional placeholder, so the composition stays
                    // consistent whether or not the label is emitted.
                    composer.startReplaceableGroup(-953791642)
                    val hintFlags = DefaultColors.hintFlags
                    // arg must hold a String. Reading the state's value here means a change to the
                    // draft recomposes this decoration.
                    val draft = (arg as MutableState<Any?>).value as String
                    // Placeholder while the field is empty
                    if (draft.length == 0) {
                        val fontSize = OffsetFactory.sp(16)
                        // The placeholder is centred in the box, in DefaultColors.hint at 16 sp.
                        TextElements.label(
                            "\u5728\u6545\u4e8b\u91cc\u7684\u79f0\u547c", null, DefaultColors.hint, fontSize, null, null, null,
                            0L, TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 3462, 0, 130546,
                        )
                    }
                    composer.endReplaceableGroup()
                    // The inner field is composed after the placeholder, so it is drawn above it
                    // in the same box. Only the bits under 0xe of changed are forwarded.
                    innerTextField.invoke(composer, changed and 0xe)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    // An 8 dp box under the field holds the underline drawing.
                    val underlineModifier = modifier.fillMaxWidth().height(8.dp)
                    composer.startReplaceableGroup(733328855)
                    val underlinePolicy = Boxes.boxPolicy(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val underlineKeyHash = composer.compoundKeyHash
                    val underlineLocals = composer.currentCompositionLocalMap
                    val underlineContent = h0.V_2.h(underlineModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    C.r_2.N(composer, setPolicy, underlinePolicy)
                    C.r_2.N(composer, setLocals, underlineLocals)
                    if (composer.inserting || composer.rememberedValue() != underlineKeyHash) {
                        LayoutOutlines.updateKeyHash(underlineKeyHash, composer, underlineKeyHash, setKeyHash)
                    }
                    LayoutOutlines.materialize(0, underlineContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                    // A 1 dp tall, full-width canvas whose drawing comes from DrawLambda(20).
                    Surfaces.drawingCanvas(
                        modifier.fillMaxWidth().height(1.dp),
                        DrawLambda(20),
                        composer,
                        54,
                    )
                    // FieldUnderline is composed after the canvas in the same box, so it is drawn
                    // above it.
                    FieldUnderline.render(6, composer, 6)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    // This call and the two after it close the groups still open from the
                    // underline box and the column.
                    LayoutOutlines.endGroups(composer, false, false, false, true)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
        }
        return Unit
    }
}
