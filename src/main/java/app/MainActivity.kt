/*
 * The entry activity. On creation it gets the GameViewModel from this activity's view-model store
 * and adds a lifecycle observer for it. It then sets the Compose content to the themed root, which
 * is handed the same view model.
 */
package app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.compose.material.ComposeSupport
import app.gamestate.GameViewModel
import app.prologue.ui.LifecycleObserver

/**
 * The start: creates the story's view model and shows the themed root, whose content is the
 * NavHost (screens.RootContent). Progress is auto saved and the music paused when the activity
 * pauses (LifecycleObserver type 0).
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first, because the activity's lifecycle and saved-state setup happen in the
        // superclass.
        super.onCreate(savedInstanceState)
        // The factory is handed this application: the shared default one keeps the first
        // application it saw, and with it that application's files.
        val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[GameViewModel::class.java]
        // The observer and the content share this one view model instance.
        lifecycle.addObserver(LifecycleObserver(0, viewModel))
        setContent {
            // The root's callbacks have nothing to do here: the NavHost handles every move.
            ComposeSupport.themedRoot(viewModel, {}, {}, {}, {}, {}, currentComposer, 0)
        }
    }
}
