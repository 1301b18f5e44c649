// Stand-in for CardStackView's layout manager (not served here): lays the cards out one below the other, without swiping.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.animation.Interpolator;
import androidx.recyclerview.widget.LinearLayoutManager;

public class CardStackLayoutManager extends LinearLayoutManager {
    public CardStackLayoutManager(Context context, CardStackListener listener) {
        super(context);
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
    }
}
