/*
 * Maps the nav_header layout to final typed fields: a LinearLayout root with a RelativeLayout,
 * four text views and a CircleImageView. Callers either inflate it here, which then calls bind, or
 * call bind on a tree they already have. bind looks up six ids in a fixed order and builds the
 * binding through the private constructor only when all are present. Otherwise it throws, naming
 * the first absent one.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardviewFullLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView desigation;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final CircleImageView userPhoto;

  private NavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardviewFullLayout, @NonNull TextView companyName,
      @NonNull TextView desigation, @NonNull TextView name, @NonNull TextView photoName,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.cardviewFullLayout = cardviewFullLayout;
    this.companyName = companyName;
    this.desigation = desigation;
    this.name = name;
    this.photoName = photoName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header root gets no LayoutParams from a parent at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot false keeps the returned view as
    // the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the single throw below while id still
    // names the view that was missing.
    missingId: {
      id = R.id.cardview_full_layout;
      RelativeLayout cardviewFullLayout = rootView.findViewById(id);
      if (cardviewFullLayout == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      // The lookup uses R.id.desigation exactly as spelled, so renaming that id in the layout
      // requires changing this reference too.
      id = R.id.desigation;
      TextView desigation = rootView.findViewById(id);
      if (desigation == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // passed.
      return new NavHeaderBinding((LinearLayout) rootView, cardviewFullLayout, companyName,
          desigation, name, photoName, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
