/*
 * Gives typed references to the views of the report_event_dialog layout: six check boxes, a
 * message field, a submit button and a cross icon under a LinearLayout root. inflate builds the
 * layout and passes its root to bind. bind looks up the nine views in a fixed order and builds the
 * binding only when every one is found; otherwise it throws. Fields are final, so each reference
 * stays fixed for the life of the binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ReportEventDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the layout's root element must be a LinearLayout because bind casts
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button eventBtnSubmit;

  @NonNull
  public final ImageView eventCrossIcon;

  @NonNull
  public final CheckBox eventDefamation;

  @NonNull
  public final CheckBox eventExplicitCon;

  @NonNull
  public final CheckBox eventFalseInfor;

  @NonNull
  public final CheckBox eventInapp;

  @NonNull
  public final CheckBox eventIntell;

  @NonNull
  public final EditText eventMessage;

  @NonNull
  public final CheckBox eventOther;

  /**
   * Private, so bind is the only way to obtain an instance, and all nine arguments are known to be
   * non-null by the time it runs.
   */
  private ReportEventDialogBinding(@NonNull LinearLayout rootView, @NonNull Button eventBtnSubmit,
      @NonNull ImageView eventCrossIcon, @NonNull CheckBox eventDefamation,
      @NonNull CheckBox eventExplicitCon, @NonNull CheckBox eventFalseInfor,
      @NonNull CheckBox eventInapp, @NonNull CheckBox eventIntell, @NonNull EditText eventMessage,
      @NonNull CheckBox eventOther) {
    this.rootView = rootView;
    this.eventBtnSubmit = eventBtnSubmit;
    this.eventCrossIcon = eventCrossIcon;
    this.eventDefamation = eventDefamation;
    this.eventExplicitCon = eventExplicitCon;
    this.eventFalseInfor = eventFalseInfor;
    this.eventInapp = eventInapp;
    this.eventIntell = eventIntell;
    this.eventMessage = eventMessage;
    this.eventOther = eventOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the root's layout parameters unresolved
   * until the caller places it in a container.
   */
  @NonNull
  public static ReportEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_event_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportEventDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after the block names the failing view.
    int id;
    missingId: {
      // Views are checked in this order rather than field order, so if event_inapp and
      // event_message are both absent, the error names event_inapp, the first one reached.
      id = R.id.event_btnSubmit;
      Button eventBtnSubmit = rootView.findViewById(id);
      if (eventBtnSubmit == null) {
        break missingId;
      }

      id = R.id.event_crossIcon;
      ImageView eventCrossIcon = rootView.findViewById(id);
      if (eventCrossIcon == null) {
        break missingId;
      }

      id = R.id.event_Defamation;
      CheckBox eventDefamation = rootView.findViewById(id);
      if (eventDefamation == null) {
        break missingId;
      }

      id = R.id.event_explicitCon;
      CheckBox eventExplicitCon = rootView.findViewById(id);
      if (eventExplicitCon == null) {
        break missingId;
      }

      id = R.id.event_falseInfor;
      CheckBox eventFalseInfor = rootView.findViewById(id);
      if (eventFalseInfor == null) {
        break missingId;
      }

      id = R.id.event_inapp;
      CheckBox eventInapp = rootView.findViewById(id);
      if (eventInapp == null) {
        break missingId;
      }

      id = R.id.event_Intell;
      CheckBox eventIntell = rootView.findViewById(id);
      if (eventIntell == null) {
        break missingId;
      }

      id = R.id.event_message;
      EditText eventMessage = rootView.findViewById(id);
      if (eventMessage == null) {
        break missingId;
      }

      id = R.id.event_Other;
      CheckBox eventOther = rootView.findViewById(id);
      if (eventOther == null) {
        break missingId;
      }

      return new ReportEventDialogBinding((LinearLayout) rootView, eventBtnSubmit, eventCrossIcon,
          eventDefamation, eventExplicitCon, eventFalseInfor, eventInapp, eventIntell, eventMessage,
          eventOther);
    }
    // Converts the numeric id into its resource name and throws, so a caller never receives a
    // binding with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
