/*
 * No-argument callback that forwards the section, id and section state captured at construction to
 * the ChapterRenderer handler. It boxes the id to an Integer on each call and returns Unit.
 */
package app.story.ui;

import app.data.ChapterSection;
import app.data.SectionState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateChangeAction implements Function0 {
    public final ChapterRenderer handler;
    public final ChapterSection event;
    public final int id;
    public final SectionState lockState;

    public StateChangeAction(ChapterRenderer handler, ChapterSection item, int id, SectionState lockState) {
        this.handler = handler;
        this.event = item;
        this.id = id;
        this.lockState = lockState;
    }

    @Override
    public Object invoke() {
        Integer boxedId = id;
        handler.invoke(event, boxedId, lockState);
        return Unit.INSTANCE;
    }
}
