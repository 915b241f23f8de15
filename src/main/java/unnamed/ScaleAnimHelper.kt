package unnamed

import android.animation.AnimatorSet
import android.view.View
import java.util.WeakHashMap

/** The looping scale animations started on views, kept by view (weakly, so a closed screen is not held). */
object ScaleAnimHelper {
    @JvmField
    val animatorSets = WeakHashMap<View, AnimatorSet>()
}
