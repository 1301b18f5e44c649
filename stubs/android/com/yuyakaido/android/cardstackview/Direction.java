// Stand-in for CardStackView's swipe direction (not served here).
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left, Right, Top, Bottom
}
