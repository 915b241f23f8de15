package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment

/** The video tab's progress circle (kind 8): a tap tells how many laps lead to the big red packet. */
class FragmentClickListener(private val fragment: ShortVideoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 8) fragment.showProgressTip("${fragment.CIRCLE_MAX}圈后，可领大额红包", 3000)
    }
}
