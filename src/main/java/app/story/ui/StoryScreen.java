/*
 * Java Function2 run as the name field's content: it keeps four arguments from construction and on
 * every invoke calls StoryScreenKt.StoryScreen with them and the composer it receives.
 */
package app.story.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.prologue.ui.ScreenCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda of the name-entry page, built by DefaultColors.EditableTextField: the StoryScreen
 * composable with the name state, the callbacks, the keyboard and whether a name was typed.
 */
public final class StoryScreen implements Function2<Composer, Integer, Unit> {
    private final MutableState<String> name;
    private final ScreenCallbacks callbacks;
    private final SoftwareKeyboardController keyboardController;
    /**
     * Fixed at construction, so a change in whether a name was typed needs a new instance.
     */
    private final boolean canEnter;

    /**
     * The keyboard is typed Object only so that, to Kotlin, this constructor does not clash with
     * the StoryScreen composable, which has the same parameters.
     */
    public StoryScreen(MutableState<String> name, ScreenCallbacks callbacks,
                       Object keyboardController, boolean canEnter) {
        this.name = name;
        this.callbacks = callbacks;
        // The cast runs once, here: an argument that is not a SoftwareKeyboardController throws
        // ClassCastException at construction, not during composition; null passes.
        this.keyboardController = (SoftwareKeyboardController) keyboardController;
        this.canEnter = canEnter;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Changed flags 0: StoryScreen compares its four arguments itself.
        StoryScreenKt.StoryScreen(name, callbacks, keyboardController, canEnter, composer, 0);
        return Unit.INSTANCE;
    }
}
