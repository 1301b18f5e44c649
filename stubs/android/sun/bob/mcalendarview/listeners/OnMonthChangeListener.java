// Stand-in for MCalendarView's month change listener (not served here): the stand-in view has no month paging, so it never fires.
package sun.bob.mcalendarview.listeners;

public abstract class OnMonthChangeListener {
    public abstract void onMonthChange(int year, int month);
}
