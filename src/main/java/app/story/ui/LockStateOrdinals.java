/*
 * Maps each SectionState ordinal to a case number from 1 to 4 for switch statements. Any ordinal
 * that is not set stays 0, including constants missing at runtime, whose NoSuchFieldError is
 * caught and ignored.
 */
package app.story.ui;

import app.data.SectionState;

/**
 * SectionState 的 switch 序号映射表
 */
public abstract class LockStateOrdinals {
    public static final int[] $SwitchMap$app$data$SectionState;

    static {
        // The array is sized to the current enum, so every ordinal has a slot.
        int[] ordinals = new int[SectionState.values().length];
        try {
            ordinals[SectionState.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SectionState.SKIPPED_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SectionState.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SectionState.LOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$data$SectionState = ordinals;
    }
}
