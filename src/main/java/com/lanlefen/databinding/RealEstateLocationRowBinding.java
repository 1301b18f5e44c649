/*
 * Wraps the real_estate_location_row layout, rooted at a CardView, and holds its four required
 * child views as final fields. Both inflate overloads funnel into bind, which finds each child by
 * id and throws if any is absent, so every instance holds non-null views; the private constructor
 * leaves bind as the only way in.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RealEstateLocationRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RoundedImageView realLocationIcon;

  @NonNull
  public final TextView realLocationName;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * Called only from bind once all four lookups succeed, which is what backs the NonNull fields.
   */
  private RealEstateLocationRowBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemContainer, @NonNull RoundedImageView realLocationIcon,
      @NonNull TextView realLocationName, @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.realLocationIcon = realLocationIcon;
    this.realLocationName = realLocationName;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView below
    // attaches when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.real_estate_location_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateLocationRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.itemContainer;
      LinearLayout itemContainer = (LinearLayout) rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.real_location_icon;
      RoundedImageView realLocationIcon = (RoundedImageView) rootView.findViewById(id);
      if (realLocationIcon == null) {
        break missingId;
      }

      id = R.id.real_location_name;
      TextView realLocationName = (TextView) rootView.findViewById(id);
      if (realLocationName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a missing child is
      // reported ahead of a ClassCastException for a wrong root type.
      return new RealEstateLocationRowBinding((CardView) rootView, itemContainer, realLocationIcon,
          realLocationName, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
