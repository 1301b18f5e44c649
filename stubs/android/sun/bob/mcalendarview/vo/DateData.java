// Stand-in for MCalendarView's date value (not served here).
package sun.bob.mcalendarview.vo;

/**
 * Unlike the library's DateData, this stub has no setters or mark style.
 */
public class DateData {
    private final int year;
    private final int month;
    private final int day;

    public DateData(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
