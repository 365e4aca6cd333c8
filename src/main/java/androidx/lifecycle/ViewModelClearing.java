/*
 * A static, package-private route to ViewModel's internal clear for Kotlin code in this package.
 */
package androidx.lifecycle;

/** Calls ViewModel's internal clear(), which Kotlin code outside lifecycle cannot reach. */
final class ViewModelClearing {
    /**
     * The class is used only through its static method.
     */
    private ViewModelClearing() {
    }

    static void clear(ViewModel viewModel) {
        viewModel.clear$lifecycle_viewmodel_release();
    }
}
