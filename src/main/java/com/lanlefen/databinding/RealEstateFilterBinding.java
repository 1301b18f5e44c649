/*
 * Gives typed access to the views of R.layout.real_estate_filter, whose root is a
 * LinearLayoutCompat, through eight final fields including two buttons, two editable fields and a
 * toolbar. inflate builds the tree and passes it to bind, or bind is called on an existing tree.
 * bind finds every id in a fixed order and calls the private constructor only when none is
 * missing, so an instance never holds a null view.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RealEstateFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayoutCompat, so a tree with another
   * root type fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView brandId;

  @NonNull
  public final AppCompatEditText brandStatus;

  /**
   * Typed as AppCompatButton, while btnReset is a plain Button. Each lookup in bind casts to its
   * own type, so the views in the layout must be instances of these classes.
   */
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView hiddenFunctionId;

  @NonNull
  public final TextView hiddenIndustryId;

  @NonNull
  public final AppCompatEditText location;

  @NonNull
  public final Toolbar toolbar;

  private RealEstateFilterBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView brandId,
      @NonNull AppCompatEditText brandStatus, @NonNull AppCompatButton btnApply,
      @NonNull Button btnReset, @NonNull TextView hiddenFunctionId,
      @NonNull TextView hiddenIndustryId, @NonNull AppCompatEditText location,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.brandId = brandId;
    this.brandStatus = brandStatus;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.location = location;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the new root rather than the parent; a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.real_estate_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this block with id still set to the id just tried, which is
    // the one named in the exception.
    missingId: {
      id = R.id.brandId;
      TextView brandId = rootView.findViewById(id);
      if (brandId == null) {
        break missingId;
      }

      id = R.id.brandStatus;
      AppCompatEditText brandStatus = rootView.findViewById(id);
      if (brandStatus == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.hiddenFunctionId;
      TextView hiddenFunctionId = rootView.findViewById(id);
      if (hiddenFunctionId == null) {
        break missingId;
      }

      id = R.id.hiddenIndustryId;
      TextView hiddenIndustryId = rootView.findViewById(id);
      if (hiddenIndustryId == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatEditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new RealEstateFilterBinding((LinearLayoutCompat) rootView, brandId, brandStatus,
          btnApply, btnReset, hiddenFunctionId, hiddenIndustryId, location, toolbar);
    }
    // For a missing R.id.location, for example, getResourceName yields a name of the form
    // package:id/location, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
