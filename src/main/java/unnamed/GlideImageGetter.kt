/*
 * Lets HTML image tags load asynchronously through Glide. getDrawable returns an empty
 * LevelListDrawable at once. The nested target later adds the downloaded bitmap to it as level 1,
 * sizes it, and reassigns the TextView's text so the image spans are laid out again.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageGetter(view: TextView, mContext: Context) : Html.ImageGetter {
    var textView: TextView = view
    var context: Context = mContext

    override fun getDrawable(source: String): Drawable {
        val levelDrawable = LevelListDrawable()
        Glide.with(context)
            .asBitmap()
            .load(source)
            .into(GlideImageTarget(levelDrawable, this))
        // Returned while still empty and without bounds, so it draws nothing until the bitmap
        // arrives.
        return levelDrawable
    }

    class GlideImageTarget(
        private val levelDrawable: LevelListDrawable,
        private val imageGetter: GlideImageGetter
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val bitmapDrawable = BitmapDrawable(resource)
            levelDrawable.addLevel(1, 1, bitmapDrawable)
            // Bounds use the bitmap's pixel size unscaled; for example, a 200x100 bitmap gives
            // bounds 0, 0, 200, 100.
            levelDrawable.setBounds(0, 0, resource.width, resource.height)
            levelDrawable.level = 1
            imageGetter.textView.invalidate()
            // Reassigning the same text makes the TextView measure the spans again with the new
            // bounds, which invalidate alone does not do.
            imageGetter.textView.text = imageGetter.textView.text
        }
    }
}
