// Stand-in for CardStackView's swipe setting (not served here).
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual
}
