package keys

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** Keys of the view-model extras. */
object ExtraKeys {
    /** The key a view model is stored under: lifecycle's own VIEW_MODEL_KEY. */
    @JvmField
    val viewModelKey: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY
}
