package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaDetailActivity

/** The intro icon of the scratch page: shows the scratch guide over the cards. */
class ScratchClickListener(private val activity: GuaGuaDetailActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        FloatViewHelper.show(activity.mDataBinding.linearLayout)
    }
}
