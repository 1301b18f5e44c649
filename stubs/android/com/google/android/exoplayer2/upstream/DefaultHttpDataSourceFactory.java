// Stand-in for ExoPlayer 2.x's HTTP data source factory (the old 2.x API is not served here): a plain holder.
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSourceFactory {
    public DefaultHttpDataSourceFactory(String userAgent) {
    }
}
