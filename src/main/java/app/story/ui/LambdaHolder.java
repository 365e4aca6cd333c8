package app.story.ui;

import app.compose.lambda.LambdaHandle;

/**
 * 可组合 lambda 的静态单例实例。
 */
public abstract class LambdaHolder {
    /**
     * Both handles are built once at class initialization. The primary one wraps the header item
     * and the secondary one wraps the hint item.
     */
    public static final LambdaHandle primaryLambda;
    public static final LambdaHandle secondaryLambda;

    static {
        GalleryHeaderItem headerItem = GalleryHeaderItem.HEADER_ITEM;
        primaryLambda = new LambdaHandle(-739353655, false, headerItem);
        GalleryHeaderItem itemHint = GalleryHeaderItem.HINT_ITEM;
        secondaryLambda = new LambdaHandle(-1716083278, false, itemHint);
    }
}
