package unnamed

import com.jallenia.videoduoduo.bean.SleepSignBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

/** The sleep sign-in request: claims the sleep reward. */
class ClaimRewardBlock : suspend () -> Result<SleepSignBean?> {
    override suspend fun invoke(): Result<SleepSignBean?> = execute { getApi().sleepSign(HashMap()) }
}
