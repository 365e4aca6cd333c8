/*
 * Composes the start screen inside a constraints scope. A backdrop image fills the area, three
 * stacked gradient layers tint it, and a 9:16 content box holds an asynchronously loaded
 * start-button image and an invisible tap target. When the area is taller than 9:16, the content
 * box is pinned toward the bottom. The canvas height computed from the available width sets the
 * box height, its offset, the glow centre, and the tap target's vertical position and height, so
 * these scale together. The button's alpha comes from startAlpha through a remembered layer block,
 * and a tap calls modifierNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.story.ui

import android.content.Context
import app.animation.AnimatedValue
import app.compose.runtime.ComposeRuntimeKt
import app.compose.runtime.Composer
import app.compose.runtime.EmptySlot
import app.compose.runtime.NodeUpdater
import app.core.MiscUtils
import app.data.Helpers
import app.graphics.ColorValue
import app.graphics.LayerScope
import app.images.AsyncImages
import app.imaging.ImageRequestBuilder
import app.interaction.InteractionSource
import app.layouts.BoxLayout
import app.layouts.ConstraintsScope
import app.layouts.InsetsHolder
import app.layouts.WindowInsetsLookup
import app.measure.Materializers
import app.menu.OffsetFactory
import app.nodes.NodeOps
import app.platform.AndroidLocals
import app.platform.UiLocals
import app.prologue.ui.AutoSaveStarter
import app.resources.PainterResources
import app.support.ComposeOutlines
import app.theme.ColorTokens
import app.ui.Alignments
import app.ui.EmptyModifier
import app.units.ScreenDensity
import app.widgets.Widgets
import java.util.WeakHashMap
import kotlin.jvm.functions.Function3
import app.compose.runtime.*
import app.layouts.*
import app.units.*
import app.core.*
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * startAlpha feeds the button's layer alpha and is cast to an animated value when that block runs.
 * modifierNode is invoked on tap, and when it is null a tap does nothing.
 */
class StartScreenContent(
    val startAlpha: AnimatedValue?,
    val modifierNode: AutoSaveStarter?,
) : Function3<ConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ConstraintsScope,
        p2: Composer,
        p3: Int,
    ) {
        var changed = p3
        // When the incoming flags hold no change bits for the scope, the composer is asked, and 4
        // is merged in if it reports p1 changed, otherwise 2. The skip test below reads these
        // bits.
        if ((p3 and 14) == 0) {
            changed = p3 or (if (p2.changed(p1)) 4 else 2)
        }
        // The whole body is skipped, keeping the previous output, only when the masked flags equal
        // 18 and the composer is in a skipping pass.
        if ((changed and 91) == 18 && p2.isSkipping()) {
            p2.skipToGroupEnd()
            return
        }
        val containerWidth = p1.width()
        val containerHeight = p1.height()
        val backdrop = PainterResources.load(2130968613, p2)
        val imageAlignment = Alignments.imageAlignment
        val emptyModifier = EmptyModifier.INSTANCE
        val fillMax: Modifier = Modifier.fillMaxSize()
        // The backdrop is emitted before the gradient box and the content box.
        Widgets.drawImage(backdrop, fillMax, imageAlignment, p2, 28088, 96)
        // Height of a 9:16 canvas at the available width.
        val canvasHeight = 1.7777778f * containerWidth
        val extraHeight = containerHeight - canvasHeight
        // Example: width 360 gives a canvas 640 tall. With height 800 the extra 160 is split
        // evenly, so verticalOffset is 80. When the canvas is at least as tall as the area, the
        // offset is 0.
        val verticalOffset = if (extraHeight.compareTo(0f) > 0) extraHeight * 0.5f else 0f
        val densityKey = UiLocals.density
        val density = p2.consume(densityKey) as ScreenDensity
        p2.startGroup(1975621627)
        p2.startGroup(-282936756)
        val insetsCache: WeakHashMap<*, *> = InsetsHolder.holders
        val insetsHolder = WindowInsetsLookup.current(p2)
        p2.endGroup(false)
        // The inset extent is converted with the current density so it can be subtracted from the
        // dp heights below.
        val insetSize = density.toDp(insetsHolder.insets.current().extent)
        p2.endGroup(false)
        // With spare height the box is pushed down to the bottom edge, then lifted by the inset
        // size and 0.6% of the canvas height. With extra 160, insets 24 and canvas 640 this is 160
        // - 24 - 3.84 = 132.16. Without spare height the box uses verticalOffset, which is then 0.
        val panOffset =
            if (extraHeight.compareTo(0f) > 0) extraHeight - insetSize - 0.006f * canvasHeight else verticalOffset
        val contentModifier =
            emptyModifier.fillMaxWidth().height(canvasHeight.dp).offset(y = panOffset.dp)
        val pixelDensity = p2.consume(densityKey) as ScreenDensity
        val widthPx = pixelDensity.toPx(containerWidth)
        val heightPx = pixelDensity.toPx(containerHeight)
        // The glow centre sits at 39% of the canvas height plus the centring offset, converted to
        // pixels. In the example this is 0.39 * 640 + 80 = 329.6 dp.
        val glowCenterY = pixelDensity.toPx(0.39f * canvasHeight + verticalOffset)
        val farthestEdge = Math.max(glowCenterY, heightPx - glowCenterY)
        val centerX = widthPx * 0.5f
        // The radius reaches the farthest corner from the glow centre: the larger of the distances
        // to the top and bottom edges, combined with half the width. This places the last gradient
        // stop at or beyond every corner.
        val radius =
            kotlin
                .math
                .sqrt(farthestEdge * farthestEdge + centerX * centerX)
        val tint = ColorTokens.gradientTint
        val clear = ColorValue.transparent
        // The centre stays transparent out to 31% of the radius, ramps to the tint at 56% alpha by
        // 72%, and holds it to the edge, so only the outer region is tinted.
        val glowLayer =
            fillMax.background(MiscUtils.radialGradient(
                    arrayOf(
                        Pair(0.0f, ColorValue(clear)),
                        Pair(0.31f, ColorValue(clear)),
                        Pair(0.72f, ColorValue(ColorValue.withAlpha(tint, 0.56f))),
                        Pair(1.0f, ColorValue(ColorValue.withAlpha(tint, 0.56f))),
                    ),
                    OffsetFactory.offset(
                        centerX,
                        glowCenterY,
                    ),
                    radius,
                ))
        // Drawn over the radial glow: a faint tint at the top fades out by 18%, stays clear
        // through 55%, then rises to 71% alpha at the bottom.
        val shadeLayer =
            glowLayer.background(MiscUtils.verticalGradient(
                    arrayOf(
                        Pair(0.0f, ColorValue(ColorValue.withAlpha(tint, 0.12f))),
                        Pair(0.18f, ColorValue(clear)),
                        Pair(0.55f, ColorValue(clear)),
                        Pair(1.0f, ColorValue(ColorValue.withAlpha(tint, 0.71f))),
                    ),
                ))
        // The third layer adds a 30% tint at both side edges and is clear between 22% and 78% of
        // the width. The empty box only carries the chained backgrounds.
        BoxLayout.emptyBox(
            shadeLayer.background(MiscUtils.horizontalGradient(
                    arrayOf(
                        Pair(0.0f, ColorValue(ColorValue.withAlpha(tint, 0.3f))),
                        Pair(0.22f, ColorValue(clear)),
                        Pair(0.78f, ColorValue(clear)),
                        Pair(1.0f, ColorValue(ColorValue.withAlpha(tint, 0.3f))),
                    ),
                )),
            p2,
            0,
        )
        Widgets.ambientLayer(null, p2, 0)
        p2.startGroup(733328855)
        val boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false, p2)
        p2.startGroup(-1323940314)
        val keyHash = p2.compoundKeyHash
        val locals = p2.currentLocals()
        val nodeFactory = NodeOps.factory
        val content = Materializers.of(contentModifier)
        p2.startReusableNode()
        // The first composition creates the node, and later passes reuse it. The measure policy
        // and locals are written to it either way.
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        ComposeRuntimeKt.updateNode(p2, NodeOps.setMeasurePolicy, boxPolicy)
        ComposeRuntimeKt.updateNode(p2, NodeOps.setLocals, locals)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash is written only on insertion or when the stored slot differs.
        if (p2.inserting || p2.nextSlot() != keyHash) {
            Helpers.setKeyHash(keyHash, p2, keyHash, setKeyHash)
        }
        Helpers.startContent(0, content, NodeUpdater(p2), p2, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val requestBuilder = ImageRequestBuilder(p2.consume(AndroidLocals.context) as Context)
        requestBuilder.data = "file:///android_asset/start/start_button_static_v23.svg"
        val imageRequest = requestBuilder.build()
        val buttonModifier = boxScope.b()
        p2.startGroup(1423379286)
        val alpha = this.startAlpha
        val alphaChanged = p2.changed(alpha)
        var layerBlock = p2.nextSlot()
        val emptySlot = EmptySlot.VALUE
        // Remembers the graphics-layer block that applies the animated alpha.
        if (alphaChanged || layerBlock === emptySlot) {
            // Rebuilt only when startAlpha changes or nothing is stored yet. Kind 1 makes the
            // drawer copy the animated value into the layer alpha whenever the block runs.
            layerBlock = WavePathDrawer(1, alpha)
            p2.updateSlot(layerBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val layerAction = layerBlock as (LayerScope) -> Unit
        p2.endGroup(false)
        AsyncImages.show(
            imageRequest,
            androidx.compose.ui.graphics.a_2.a(buttonModifier, layerAction),
            p2,
        )
        // The tap target is placed relative to the content box. With width 360 and canvas 640 it
        // starts at (110, 546.7) dp and measures 140 by 70 dp.
        val hitArea =
            emptyModifier.offset((containerWidth * 0.3056f).dp, (canvasHeight * 0.8542f).dp).size((containerWidth * 0.3889f).dp, (canvasHeight * 0.1094f).dp)
        p2.startGroup(1423393991)
        val slot = p2.nextSlot()
        // A stored interaction source is reused from the slot; otherwise a new one is obtained
        // from the helper.
        val interactions = (if (slot === emptySlot) ComposeOutlines.newInteractionSource(p2) else slot) as InteractionSource
        p2.endGroup(false)
        // Setting indication to null suppresses visual press feedback. The click invokes
        // modifierNode only when it is non-null.
        BoxLayout.emptyBox(
            hitArea.clickable(interactionSource = interactions, indication = null, onClick = { this.modifierNode?.invoke() }),
            p2,
            0,
        )
        // These calls close the content, node and layout groups opened since the outer box group,
        // innermost first, so the group structure matches on every pass.
        p2.endGroup(false)
        p2.endGroup(true)
        p2.endGroup(false)
        p2.endGroup(false)
    }
}
