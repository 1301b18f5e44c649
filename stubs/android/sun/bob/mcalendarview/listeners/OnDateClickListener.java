// Stand-in for MCalendarView's date click listener (not served here).
package sun.bob.mcalendarview.listeners;

import android.view.View;
import sun.bob.mcalendarview.vo.DateData;

public abstract class OnDateClickListener {
    public abstract void onDateClick(View view, DateData date);
}
