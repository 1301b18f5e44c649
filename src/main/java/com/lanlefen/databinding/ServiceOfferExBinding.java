/*
 * Binds a layout with a RelativeLayout root and no exposed child views, so the binding carries
 * only the root. Both inflate overloads inflate the layout and pass the root to bind, which checks
 * it for null and casts it.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ServiceOfferExBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ServiceOfferExBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOfferExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOfferExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_offer_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOfferExBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only failure path for a null root;
    // a root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ServiceOfferExBinding((RelativeLayout) rootView);
  }
}
