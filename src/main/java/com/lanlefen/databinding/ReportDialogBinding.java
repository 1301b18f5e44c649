/*
 * Gives typed references to the views of the report_dialog layout: eight check boxes, a message
 * field, a submit button and a cross icon, all under a LinearLayout root. inflate builds the
 * layout and hands its root to bind. bind finds each of the eleven views by id before calling the
 * private constructor, and throws on the first one it cannot find. A returned binding therefore
 * never holds a null view.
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

public final class ReportDialogBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the cast in bind requires the layout's root element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check boxes are only found and stored; this class never sets or reads their checked state,
   * so no rule about how many may be checked is enforced here.
   */
  @NonNull
  public final CheckBox Defamation;

  @NonNull
  public final CheckBox Harras;

  @NonNull
  public final CheckBox Intell;

  @NonNull
  public final CheckBox Other;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final CheckBox explicitCon;

  @NonNull
  public final CheckBox falseInfor;

  @NonNull
  public final CheckBox hateSpeech;

  @NonNull
  public final CheckBox inapp;

  @NonNull
  public final EditText message;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance.
   */
  private ReportDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox Defamation,
      @NonNull CheckBox Harras, @NonNull CheckBox Intell, @NonNull CheckBox Other,
      @NonNull Button btnSubmit, @NonNull ImageView crossIcon, @NonNull CheckBox explicitCon,
      @NonNull CheckBox falseInfor, @NonNull CheckBox hateSpeech, @NonNull CheckBox inapp,
      @NonNull EditText message) {
    this.rootView = rootView;
    this.Defamation = Defamation;
    this.Harras = Harras;
    this.Intell = Intell;
    this.Other = Other;
    this.btnSubmit = btnSubmit;
    this.crossIcon = crossIcon;
    this.explicitCon = explicitCon;
    this.falseInfor = falseInfor;
    this.hateSpeech = hateSpeech;
    this.inapp = inapp;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root itself; when
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return, and id still holds the value that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.Defamation;
      CheckBox Defamation = rootView.findViewById(id);
      if (Defamation == null) {
        break missingId;
      }

      id = R.id.Harras;
      CheckBox Harras = rootView.findViewById(id);
      if (Harras == null) {
        break missingId;
      }

      id = R.id.Intell;
      CheckBox Intell = rootView.findViewById(id);
      if (Intell == null) {
        break missingId;
      }

      id = R.id.Other;
      CheckBox Other = rootView.findViewById(id);
      if (Other == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.explicitCon;
      CheckBox explicitCon = rootView.findViewById(id);
      if (explicitCon == null) {
        break missingId;
      }

      id = R.id.falseInfor;
      CheckBox falseInfor = rootView.findViewById(id);
      if (falseInfor == null) {
        break missingId;
      }

      id = R.id.hateSpeech;
      CheckBox hateSpeech = rootView.findViewById(id);
      if (hateSpeech == null) {
        break missingId;
      }

      id = R.id.inapp;
      CheckBox inapp = rootView.findViewById(id);
      if (inapp == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // LinearLayout.
      return new ReportDialogBinding((LinearLayout) rootView, Defamation, Harras, Intell, Other,
          btnSubmit, crossIcon, explicitCon, falseInfor, hateSpeech, inapp, message);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
