package app.story.ui

import app.data.Chapter

// `mode` selects which click body runs: modes 0 and 1 forward a chapter, others a gallery item.
@Suppress("FunctionName")
internal class ClickCallback(
  private val mode: Int,
  private val onItemClick: (Any) -> Unit,
  private val item: Any?,
) : () -> Unit {
  public override fun invoke() {
    when (mode) {
      0 -> {
        // A null chapter is dropped, and onItemClick is not called.
        val chapter = item as Chapter?
        if (chapter != null) {
          onItemClick(chapter)
        }
      }
      1 -> {
        val chapter = item as Chapter?
        if (chapter != null) {
          onItemClick(chapter)
        }
      }
      else -> {
        // This cast is non-null, so a null or non-GalleryItem item throws here. A locked item is
        // ignored.
        val galleryItem = item as GalleryItem
        if (galleryItem.unlocked) {
          onItemClick(galleryItem)
        }
      }
    }
  }
}
