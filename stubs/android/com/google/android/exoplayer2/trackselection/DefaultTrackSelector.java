// Stand-in for ExoPlayer 2.x's track selector (the old 2.x API is not served here): a plain holder.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
