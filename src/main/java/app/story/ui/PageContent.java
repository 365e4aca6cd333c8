/*
 * Composable lambda body that, unless skipped, shows a ScreenSurface whose content is a remembered
 * SettingsScreen lambda. That lambda is built from the captured header action, the mutable state
 * and the view model, with a fixed 1 as the last argument.
 */
package app.story.ui;

import app.compose.lambda.LambdaFactory;
import app.compose.material3.ScreenSurface;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import app.gamestate.GameViewModel;
import kotlin.Unit;
import app.prologue.ui.NavigationAction;

public final class PageContent implements Function2 {

    public final NavigationAction header;
    public final MutableState state;
    public final GameViewModel session;

    public PageContent(NavigationAction header, MutableState state, GameViewModel session) {
        this.header = header;
        this.state = state;
        this.session = session;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masked flags equal to 2 with a skipping composer skip the body; flags 0 always
        // recompose.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            GameViewModel controller = this.session;
            ScreenSurface.show(null, LambdaFactory.rememberLambda(composer, 775666023, new SettingsScreen(
                    header,
                    state,
                    controller,
                    1
                    )
            ), composer, 48);
        } else {
            // Skipping keeps the previously composed content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
