/*
 * Binds the R.layout.providing_category_row layout, whose root is a CardView, to five typed fields
 * so a caller can fill one row without its own lookups. inflate builds the row and passes it to
 * bind. bind finds each id in order and builds the object only when all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProvidingCategoryRowBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot. bind casts the given view to CardView, so binding any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView category;

  /**
   * A RoundedImageView from the makeramen library; a plain ImageView under R.id.image would fail
   * the cast in bind.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final TextView userCountLbl;

  private ProvidingCategoryRowBinding(@NonNull CardView rootView, @NonNull TextView category,
      @NonNull RoundedImageView image, @NonNull LinearLayoutCompat itemContainer,
      @NonNull TextView userCount, @NonNull TextView userCountLbl) {
    this.rootView = rootView;
    this.category = category;
    this.image = image;
    this.itemContainer = itemContainer;
    this.userCount = userCount;
    this.userCountLbl = userCountLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvidingCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvidingCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater sizes the root's layout params for it, yet attachToRoot stays
    // false so the returned view is the row itself. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.providing_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvidingCategoryRowBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayoutCompat itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.userCount;
      TextView userCount = rootView.findViewById(id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.userCountLbl;
      TextView userCountLbl = rootView.findViewById(id);
      if (userCountLbl == null) {
        break missingId;
      }

      return new ProvidingCategoryRowBinding((CardView) rootView, category, image, itemContainer,
          userCount, userCountLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
