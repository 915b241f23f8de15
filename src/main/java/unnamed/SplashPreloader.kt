package unnamed

/**
 * Stand-in: asks the ad network to have the next hot-launch splash ready after one has been shown. The ad
 * network in this build (stubs/) keeps no ads, so there is nothing to load ahead.
 */
object SplashPreloader {
    fun preload() {}
}
