/*
 * Supplies ExoPlayer data source factories built from the application context. One HTTP factory is
 * created lazily and then shared; it sends the app's user agent and follows redirects between HTTP
 * and HTTPS. Every call wraps that shared HTTP factory in a new DefaultDataSourceFactory.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

/**
 * Builds data source factories that use the app's user agent and follow cross-protocol redirects.
 */
public final class DataSourceProvider {
    public static DataSourceProvider instance;
    public DefaultHttpDataSource.Factory factory;

    public final Context context;
    public final String userAgent;

    public DataSourceProvider(Context appContext) {
        // The application context is kept rather than the one passed in, so the provider does not
        // hold on to an activity.
        this.context = appContext.getApplicationContext();
        this.userAgent = Util.getUserAgent(this.context, this.context.getApplicationInfo().name);
    }

    public final DataSource.Factory createDataSourceFactory() {
        Context context = this.context;
        // The HTTP factory is created once and reused
        if (this.factory == null) {
            this.factory = new DefaultHttpDataSource.Factory().setUserAgent(this.userAgent).setAllowCrossProtocolRedirects(true);
        }
        return new DefaultDataSourceFactory(context, this.factory);
    }
}
