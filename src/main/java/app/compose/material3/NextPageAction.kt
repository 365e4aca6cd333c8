package app.compose.material3

import androidx.compose.runtime.MutableState
import app.story.ui.ViewModelActionLambda

class NextPageAction(
    val pageCount: Int,
    val onFinish: ViewModelActionLambda,
    val currentPage: MutableState<Int>
) : () -> Unit {

    // Moves to the next page, or finishes when the last page is showing.
    override fun invoke() {
        // Pages are 0-based, so a pageCount of 0 or 1 finishes on the first call.
        if (currentPage.value < pageCount - 1) {
            currentPage.value = currentPage.value + 1
        } else {
            onFinish.invoke()
        }
    }
}
