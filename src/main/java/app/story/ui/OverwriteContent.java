/*
 * Composable lambda body that shows a ScreenSurface with a remembered ArchiveProgressScreen
 * lambda. While slotIndex holds a number, it also shows an overwrite confirmation dialog for that
 * slot. The two dialog callbacks are remembered ConfirmDialogState objects over slotIndex. The
 * confirm action is a new ResetSlotsAction, built on each pass from the view model, the slot
 * number and both states.
 */
package app.story.ui;

import app.compose.lambda.LambdaFactory;
import app.compose.material3.AlertDialogDefaults;
import app.compose.material3.ScreenSurface;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.gamestate.GameViewModel;
import kotlin.Unit;
import app.prologue.ui.ConfirmDialogState;
import app.prologue.ui.NavigationAction;

public final class OverwriteContent implements Function2 {
    public final NavigationAction header;
    public final boolean confirmed;
    public final MutableState slotState;
    public final GameViewModel session;
    public final NavigationAction footer;
    public final MutableState slotIndex;

    public OverwriteContent(NavigationAction header, boolean confirmed, MutableState slotState,
                            GameViewModel session, NavigationAction footer2, MutableState slotIndex2) {
        this.header = header;
        this.confirmed = confirmed;
        this.slotState = slotState;
        this.session = session;
        this.footer = footer2;
        this.slotIndex = slotIndex2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ScreenSurface.show(null, LambdaFactory.rememberLambda(composer, -223917228, new ArchiveProgressScreen(
                    this.header, this.confirmed, this.slotState, this.session, this.footer, this.slotIndex
            )), composer, 48);
            MutableState indexState = this.slotIndex;
            Number indexValue = (Integer) indexState.getValue();
            // A null slot index means no dialog is shown. The dialog stays only while the state
            // holds a number, so setting it back to null drops the dialog on the next composition.
            if (indexValue != null) {
                int slotNumber = indexValue.intValue();
                // Each remembered callback sits in its own replace group, so the two remembered
                // slots stay separate. Each is created once and keeps the MutableState it saw
                // then.
                composer.startReplaceGroup(796633755);
                Object tempValue = composer.rememberedValue();
                Object nullValue = Composer.Companion.getEmpty();
                if (tempValue == nullValue) {
                    ConfirmDialogState dialogState = new ConfirmDialogState(indexState, 7);
                    tempValue = dialogState;
                    composer.updateRememberedValue(tempValue);
                }
                Function0 onDialogDismiss = (Function0) tempValue;
                composer.endReplaceGroup();
                // For slot 3 the message reads 存档位 3 已有内容，确定覆盖？, which says slot 3 already has
                // content and asks to confirm the overwrite.
                String message = "存档位 " + slotNumber + " 已有内容，确定覆盖？";
                GameViewModel session = this.session;
                MutableState slotState = this.slotState;
                // Built fresh on every composition, so it always carries the current slot number.
                ResetSlotsAction action = new ResetSlotsAction(session, slotNumber, slotState, indexState);
                composer.startReplaceGroup(796644603);
                // Reuses the empty sentinel fetched above for the second check.
                Object stateKey = nullValue;
                Object obj3 = composer.rememberedValue();
                if (obj3 == stateKey) {
                    ConfirmDialogState dialogState2 = new ConfirmDialogState(indexState, 8);
                    obj3 = dialogState2;
                    composer.updateRememberedValue(obj3);
                }
                Function0 cancel = (Function0) obj3;
                composer.endReplaceGroup();
                AlertDialogDefaults.showAlertDialog(onDialogDismiss, "覆盖存档", message, null, null, action, cancel, composer, 1572918, 24);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
