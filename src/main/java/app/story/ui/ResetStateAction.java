/*
 * Ends a variable preview on the view model and then runs onDone. Any saved variables are restored
 * and cleared, and the preview flags and preview list are reset. Both branches of the switch run
 * the same steps, so mode does not change the result.
 */
package app.story.ui;

import kotlin.collections.CollectionsKt;
import app.data.VariablesRestorer;
import kotlin.jvm.functions.Function0;
import app.gamestate.GameViewModel;
import kotlin.Unit;
import app.prologue.ui.NavigationAction;
import java.util.Map;

public final class ResetStateAction implements Function0 {
    public final int mode;
    public final GameViewModel owner;
    public final NavigationAction onDone;

    public ResetStateAction(GameViewModel owner, NavigationAction onDone, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                GameViewModel gameViewModel = this.owner;
                Map tabMap = gameViewModel.savedVariables;
                // Without a saved snapshot, restoring is skipped but the preview is still reset
                // below. A snapshot with no variables restorer is dropped without being restored.
                if (tabMap != null) {
                    VariablesRestorer registry = gameViewModel.variables;
                    if (registry != null) {
                        registry.restoreFrom(tabMap);
                    }
                    // Clearing the snapshot keeps a second call from restoring it again.
                    gameViewModel.savedVariables = null;
                }
                gameViewModel.previewActive = false;
                gameViewModel.previewEdited = false;
                gameViewModel.previewState = CollectionsKt.emptyList();
                // onDone runs last, after the view model no longer shows an active preview.
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                GameViewModel gameViewModel2 = this.owner;
                Map tabMap2 = gameViewModel2.savedVariables;
                if (tabMap2 != null) {
                    VariablesRestorer registry = gameViewModel2.variables;
                    if (registry != null) {
                        registry.restoreFrom(tabMap2);
                    }
                    gameViewModel2.savedVariables = null;
                }
                gameViewModel2.previewActive = false;
                gameViewModel2.previewEdited = false;
                gameViewModel2.previewState = CollectionsKt.emptyList();
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
