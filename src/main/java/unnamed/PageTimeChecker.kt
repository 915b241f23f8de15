package unnamed

/** A saved video-list page is taken up again only on the day it was saved. */
object PageTimeChecker {
    fun isValid(saveTime: Long): Boolean = TimeUtil.isToday(saveTime)
}
