/*
 * Binds the news layout to typed references to its LinearLayoutCompat root and a CardStackView
 * beneath it. Both inflate overloads end in bind. bind performs a single id lookup and either
 * builds the instance or throws naming the stack view's id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class NewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, so two fields point at one view and a change made through
   * either is seen through both.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final CardStackView stackView;

  private NewsBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat layout,
      @NonNull CardStackView stackView) {
    this.rootView = rootView;
    this.layout = layout;
    this.stackView = stackView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the LinearLayoutCompat root itself, and attachment below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBinding bind(@NonNull View rootView) {
    // The root view itself is the "layout" view.
    LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

    // Only one child remains to check. A root that is not a LinearLayoutCompat has already failed
    // at the cast above with ClassCastException, before any lookup ran.
    int id;
    missingId: {
      id = R.id.stackView;
      CardStackView stackView = rootView.findViewById(id);
      if (stackView == null) {
        break missingId;
      }

      // This cast repeats the one already made for layout, so it cannot fail if that one passed.
      return new NewsBinding((LinearLayoutCompat) rootView, layout, stackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
