package app.compose.indication

import androidx.compose.foundation.Indication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import app.compose.runtime.Composer

/** How presses and focus are shown: Compose's Indication. */
typealias IndicationStyle = Indication

/**
 * What draws this indication for [source]. Compose dropped the remembered IndicationInstance this
 * code was written against, so the state is the public indication modifier that replaced it.
 */
fun Indication.createState(source: InteractionSource, composer: Composer): Any =
    Modifier.indication(source, this)
