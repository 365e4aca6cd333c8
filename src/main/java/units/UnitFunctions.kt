/*
 * Builds packed Long forms of sp text units and offsets, and looks up view models in a
 * ViewModelStoreOwner. The sp helpers take the Float from Compose's own sp and then pack it.
 * createViewModel picks a factory and hands off to ViewModelProvider, which returns an instance
 * already in the store.
 */
package units

import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Unit conversions in the compiled form (TextUnit and Offset as their packed Long), and the
 * view-model lookup behind lifecycle-viewmodel-compose's viewModel().
 */
object UnitFunctions {
    // TextUnit packs its type in bits 32-39 and the Float value in the low 32 bits; Offset packs
    // x in the high 32 bits and y in the low 32 bits. Neither packed value is public in Kotlin.
    private const val SP_TYPE = 0x1_0000_0000L

    /** `value.sp` as a packed TextUnit. */
    @JvmStatic
    fun intSp(value: Int): Long = packSp(value.sp.value)

    /** `value.sp` as a packed TextUnit. */
    @JvmStatic
    fun doubleSp(value: Double): Long = packSp(value.sp.value)

    /** `Offset(x, y)` as a packed Offset. */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)

    /**
     * The view model of [modelClass] in [owner]'s store, made by the owner's default factory when
     * it has one (a NavBackStackEntry does), with [extras].
     */
    @JvmStatic
    fun <T : ViewModel> createViewModel(owner: ViewModelStoreOwner, modelClass: KClass<T>, extras: CreationExtras): T {
        // An owner without a default factory falls back to NewInstanceFactory, which can only
        // build view models that have a no-argument constructor.
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        return ViewModelProvider.create(owner.viewModelStore, factory, extras)[modelClass]
    }

    /**
     * The mask stops a negative value's sign from spreading into the type bits. 12f has the raw
     * bits 0x41400000, so 12.sp packs to 0x1_4140_0000.
     */
    private fun packSp(value: Float): Long = SP_TYPE or (value.toRawBits().toLong() and 0xFFFF_FFFFL)
}
