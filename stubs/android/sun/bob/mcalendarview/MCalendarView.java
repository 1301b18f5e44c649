// Stand-in for MCalendarView (not served here): no month grid; each marked date is a clickable row that reports the date click.
package sun.bob.mcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import sun.bob.mcalendarview.listeners.OnDateClickListener;
import sun.bob.mcalendarview.listeners.OnMonthChangeListener;
import sun.bob.mcalendarview.vo.DateData;

public class MCalendarView extends LinearLayout {
    private OnDateClickListener onDateClickListener;
    private OnMonthChangeListener onMonthChangeListener;

    public MCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public MCalendarView markDate(int year, int month, int day) {
        DateData date = new DateData(year, month, day);
        TextView row = new TextView(getContext());
        row.setText(String.format("%d-%d-%d", year, month, day));
        row.setOnClickListener(v -> {
            if (onDateClickListener != null) onDateClickListener.onDateClick(v, date);
        });
        addView(row);
        return this;
    }

    /**
     * The style argument is ignored, and only rows already added get the colour; MCalendarView
     * applies the given mark style and colour to its marked dates.
     */
    public MCalendarView setMarkedStyle(int style, int color) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setBackgroundColor(color);
        return this;
    }

    public MCalendarView setOnDateClickListener(OnDateClickListener listener) {
        onDateClickListener = listener;
        return this;
    }

    public MCalendarView setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
        return this;
    }
}
