package activity

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner

/**
 * The steps of ViewTreeOnBackPressedDispatcherOwner's lookup: walk up the view parents, and read
 * the owner that a view carries in its tag.
 */
object ViewTreeLinks {
    /** The parent view, or null at the root of the view tree. */
    @JvmField
    val PARENT: (View) -> View? = { view -> view.parent as? View }

    /** The dispatcher owner set on this view (not its parents), or null. */
    @JvmField
    val OWNER: (View) -> OnBackPressedDispatcherOwner? = { view ->
        view.getTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
    }
}
