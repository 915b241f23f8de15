package unnamed

import android.app.Application
import com.jallenia.videoduoduo.AppInitializer

/**
 * App.onCreate's first SDK step: runs the app's startup initializer (MMKV) now, so the stores
 * work before the manifest's startup provider is reached; a second run is skipped by androidx.startup.
 */
object SdkSetup {
    fun init(app: Application) {
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(AppInitializer::class.java)
    }
}
