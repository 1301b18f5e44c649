/*
 * Binds the meetup_call_schedule layout, whose root is a LinearLayout, and exposes fifteen child
 * views as public final fields, among them an MCalendarView, a RecyclerView, an EditText and a
 * Toolbar. inflate creates the tree and passes it to bind. bind looks each child up by ID in a
 * fixed order and builds the binding only when all are present. The resulting object therefore
 * carries no null fields, and a layout lacking any ID fails at bind time with an exception naming
 * that ID.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import sun.bob.mcalendarview.MCalendarView;

public final class MeetupCallScheduleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSchedule;

  /**
   * Its type is MCalendarView from the sun.bob.mcalendarview library; if the view under
   * R.id.calender has another class, bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final MCalendarView calender;

  @NonNull
  public final EditText connectView;

  @NonNull
  public final TextView dateCheck;

  @NonNull
  public final TextView dateSet;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView hiddinCallType;

  @NonNull
  public final RecyclerView recyclerViewTime;

  /**
   * Unlike rootView, this LinearLayout is a child found by R.id.slotLayout, not the root.
   */
  @NonNull
  public final LinearLayout slotLayout;

  @NonNull
  public final TextView textSlotCheck;

  @NonNull
  public final TextView textmonth;

  @NonNull
  public final TextView timeSet;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Private: bind is the only caller, and it passes each view only after a null check.
   */
  private MeetupCallScheduleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSchedule,
      @NonNull MCalendarView calender, @NonNull EditText connectView, @NonNull TextView dateCheck,
      @NonNull TextView dateSet, @NonNull TextView emptyMessage, @NonNull TextView hiddinCallType,
      @NonNull RecyclerView recyclerViewTime, @NonNull LinearLayout slotLayout,
      @NonNull TextView textSlotCheck, @NonNull TextView textmonth, @NonNull TextView timeSet,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.btnSchedule = btnSchedule;
    this.calender = calender;
    this.connectView = connectView;
    this.dateCheck = dateCheck;
    this.dateSet = dateSet;
    this.emptyMessage = emptyMessage;
    this.hiddinCallType = hiddinCallType;
    this.recyclerViewTime = recyclerViewTime;
    this.slotLayout = slotLayout;
    this.textSlotCheck = textSlotCheck;
    this.textmonth = textmonth;
    this.timeSet = timeSet;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetupCallScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_ attributes; use the
    // three-argument form to have a parent's layout params generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetupCallScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches. Attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.meetup_call_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetupCallScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // On a miss, break missingId skips the return below with id left at the failing ID; the
    // statements after the block are reached only that way.
    missingId: {
      id = R.id.btn_schedule;
      Button btnSchedule = rootView.findViewById(id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.calender;
      // findViewById checks rootView itself and its descendants and returns the first match, or
      // null.
      MCalendarView calender = rootView.findViewById(id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.connectView;
      EditText connectView = rootView.findViewById(id);
      if (connectView == null) {
        break missingId;
      }

      id = R.id.dateCheck;
      TextView dateCheck = rootView.findViewById(id);
      if (dateCheck == null) {
        break missingId;
      }

      id = R.id.dateSet;
      TextView dateSet = rootView.findViewById(id);
      if (dateSet == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.hiddin_callType;
      TextView hiddinCallType = rootView.findViewById(id);
      if (hiddinCallType == null) {
        break missingId;
      }

      id = R.id.recyclerViewTime;
      RecyclerView recyclerViewTime = rootView.findViewById(id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.slotLayout;
      LinearLayout slotLayout = rootView.findViewById(id);
      if (slotLayout == null) {
        break missingId;
      }

      id = R.id.textSlotCheck;
      TextView textSlotCheck = rootView.findViewById(id);
      if (textSlotCheck == null) {
        break missingId;
      }

      id = R.id.textmonth;
      TextView textmonth = rootView.findViewById(id);
      if (textmonth == null) {
        break missingId;
      }

      id = R.id.timeSet;
      TextView timeSet = rootView.findViewById(id);
      if (timeSet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The same toolbar ID is used by other bindings here; lookups are scoped to this rootView,
      // so the shared ID does not clash.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all fifteen lookups, so a root of another type fails
      // with ClassCastException, not the missing-view message.
      return new MeetupCallScheduleBinding((LinearLayout) rootView, btnSchedule, calender,
          connectView, dateCheck, dateSet, emptyMessage, hiddinCallType, recyclerViewTime,
          slotLayout, textSlotCheck, textmonth, timeSet, title, toolbar, toolbarBack);
    }
    // Example message when only that view is absent: "Missing required view with ID:
    // com.lanlefen:id/toolbar_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
