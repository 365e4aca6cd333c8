package n

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** R8 outline holder. */
object t_2 {
    /** The body of remember { MutableInteractionSource() } for an empty slot: create and remember it. */
    @JvmStatic
    fun e(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
