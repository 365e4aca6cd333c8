/*
 * A view-model factory that can also be handed an existing view model.
 */
package androidx.lifecycle

/**
 * The minifier's name for a factory told when an existing view model is handed out again
 * (ViewModelProvider.OnRequeryFactory): [d] is onRequery.
 */
abstract class S_2 : P_2 {
    abstract fun d(viewModel: ViewModel)
}
