// Stand-in for ExoPlayer 2.x's extractors factory (the old 2.x API is not served here): a plain holder.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
