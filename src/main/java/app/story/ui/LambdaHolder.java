/*
 * Creates two ComposableLambda singletons once, at class initialization. Each wraps a
 * GalleryHeaderItem constant under its own fixed key with tracking turned off, so every use shares
 * the same instance.
 */
package app.story.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * 可组合 lambda 的静态单例实例。
 */
public abstract class LambdaHolder {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        GalleryHeaderItem headerItem = GalleryHeaderItem.HEADER_ITEM;
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(-739353655, false, headerItem);
        GalleryHeaderItem itemHint = GalleryHeaderItem.HINT_ITEM;
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-1716083278, false, itemHint);
    }
}
