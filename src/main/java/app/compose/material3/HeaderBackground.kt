/*
 * Draws the title overlay image across the full width of a constrained box, at the portrait 16:9
 * height derived from the box width. When the box is taller than that height, the image is moved
 * down by a small fraction of its height plus the top status-bar inset. The body builds the box
 * layout node by hand. It resolves density and insets, creates or reuses the node, and sets its
 * measure policy, locals and key hash. It then composes the image inside the node and closes every
 * opened group in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.material3

import android.content.Context
import app.compose.runtime.ComposeContent
import app.compose.runtime.ComposeRuntimeKt
import app.compose.runtime.Composer
import app.data.Helpers
import app.image.AutoSaveData
import app.image.request.ImageRequestBuilder
import app.layout.BoxLayout
import app.layout.ConstraintsScope
import app.layout.Insets
import app.layout.measure.Layouts
import app.node.NodeOps
import app.platform.AndroidLocals
import app.platform.UiLocals
import app.ui.Alignments
import app.ui.Modifiers
import app.unit.Density
import app.compose.runtime.*
import app.layout.*
import app.unit.*
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.dp

object HeaderBackground : (ConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(
        BoxWithConstraints: ConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // If the scope's change bits are not yet known, they are filled in as 4 when the scope
        // changed and 2 when it did not.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changed(BoxWithConstraints))
                4
            else
                2
        }
        // When the masked flags match and the composer permits skipping, the whole body is skipped
        // and the previous layout is kept.
        if ((changed and 0x5b) == 18 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val maxWidthBg = BoxWithConstraints.maxWidth()
            val maxHeightBg = BoxWithConstraints.maxHeight()
            // For a box 360 wide, this gives 640, the height of a 16:9 image in portrait.
            val scaledHeight = maxWidthBg * 1.7777778f
            val density = composer.consume(UiLocals.density) as Density
            composer.startGroup(-892002883)
            composer.startGroup(-282936756)
            // The insets are read inside their own nested groups, and only the top of the
            // status-bar inset is used.
            val insetsHolder = Insets.current(composer)
            composer.endGroup(false)
            val statusBarsPx = density.toPx(insetsHolder.statusBars.current().top)
            composer.endGroup(false)
            // For a 360 by 800 box, extraShift is 800 minus 640, which is 160. That is positive,
            // so the shift becomes 0.006 times 640, which is 3.84, plus statusBarsPx. A 360 by 600
            // box gives a negative value and no shift.
            val extraShift = maxHeightBg - scaledHeight

            // Shift the 16:9 overlay down only when the screen is taller than it
            val backgroundShift = if (extraShift.compareTo(0f) > 0) {
                0.006f * scaledHeight + statusBarsPx
            } else {
                0f
            }

            val backgroundModifier = Modifiers.base.fillMaxWidth().height(scaledHeight.dp).offset(y = backgroundShift.dp)
            composer.startGroup(733328855)
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false, composer)
            composer.startGroup(-1323940314)
            val keyHash = composer.groupKeyHash
            val locals = composer.currentLocals()
            val factory = NodeOps.factory
            val content = Layouts.contentFor(backgroundModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntimeKt.setProperty(composer, NodeOps.setMeasurePolicy, measurePolicy)
            ComposeRuntimeKt.setProperty(composer, NodeOps.setLocals, locals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids redundant updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
               Helpers.emitPair(keyHash,composer,keyHash,setKeyHash)
            }
            Helpers.invokeAndEmit(0,content,ComposeContent(composer),composer,2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            AutoSaveData.image(ImageRequestBuilder(composer.consume(AndroidLocals.context) as Context).also {
                it.data = "file:///android_asset/start/start_title_overlay_v23.svg"
            }.build(),boxScope.b(),composer)
            // These four calls close the groups and node opened for the box in reverse order.
            // Dropping or reordering one would unbalance the composer's group stack.
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)
        }
    }
}
