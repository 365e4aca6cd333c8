package activity

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner

/**
 * The owner of an OnBackPressedDispatcher (an activity, or whatever a view tree or local names).
 * ComposeSupport.kt reaches [dispatcher] through `import activity.*`.
 */
typealias BackDispatcherOwner = OnBackPressedDispatcherOwner

/** `onBackPressedDispatcher`. */
fun OnBackPressedDispatcherOwner.dispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher
