/*
 * Binds the terms_conditions_popup layout: a LinearLayout root holding an ImageView (crossIcon)
 * and a TextView (t_c_text). inflate builds the view from R.layout.terms_conditions_popup,
 * attaches it only when asked, and passes the root to bind. bind requires both children and throws
 * a NullPointerException naming the first missing ID.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class TermsConditionsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossIcon;

  /**
   * The field name tCText comes from the ID t_c_text. Renaming the ID in the layout breaks the
   * lookup in bind.
   */
  @NonNull
  public final TextView tCText;

  private TermsConditionsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crossIcon, @NonNull TextView tCText) {
    this.rootView = rootView;
    this.crossIcon = crossIcon;
    this.tCText = tCText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are ignored until the view is added to a
   * container.
   */
  @NonNull
  public static TermsConditionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, so bind always receives this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.terms_conditions_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsPopupBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID whose lookup returned null. If crossIcon is absent,
    // R.id.crossIcon is reported even when t_c_text is absent too.
    int id;
    missingId: {
      id = R.id.crossIcon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.t_c_text;
      TextView tCText = rootView.findViewById(id);
      if (tCText == null) {
        break missingId;
      }

      // The root must be a plain LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new TermsConditionsPopupBinding((LinearLayout) rootView, crossIcon, tCText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
