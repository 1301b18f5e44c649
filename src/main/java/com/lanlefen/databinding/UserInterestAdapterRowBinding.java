/*
 * Wraps one inflated user_interest_adapter_row layout, holding typed references to its two images,
 * an inner layout and a name label beneath the LinearLayoutCompat root. Both inflate overloads
 * funnel into bind. bind resolves every id in a fixed order and either returns a fully populated
 * instance or throws naming the first id it could not find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Provides direct access to the views with IDs in a layout.
 * A view binding is a class that contains references to the views in a layout file
 */
public final class UserInterestAdapterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageInterrest;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayoutCompat layoutNetwork;

  @NonNull
  public final TextView userInterestName;

  private UserInterestAdapterRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageInterrest, @NonNull ImageView imgCheck,
      @NonNull LinearLayoutCompat layoutNetwork, @NonNull TextView userInterestName) {
    this.rootView = rootView;
    this.imageInterrest = imageInterrest;
    this.imgCheck = imgCheck;
    this.layoutNetwork = layoutNetwork;
    this.userInterestName = userInterestName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInterestAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInterestAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by an explicit addView rather than by the inflater, so attachToParent true
    // with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.user_interest_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInterestAdapterRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order image, check mark, inner layout, name. A missing id skips the
    // remaining ones, so only the first absent view is reported.
    missingId: {
      id = R.id.image_interrest;
      ImageView imageInterrest = rootView.findViewById(id);
      if (imageInterrest == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.layout_network;
      LinearLayoutCompat layoutNetwork = rootView.findViewById(id);
      if (layoutNetwork == null) {
        break missingId;
      }

      id = R.id.user_interest_name;
      TextView userInterestName = rootView.findViewById(id);
      if (userInterestName == null) {
        break missingId;
      }

      return new UserInterestAdapterRowBinding((LinearLayoutCompat) rootView, imageInterrest,
          imgCheck, layoutNetwork, userInterestName);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
