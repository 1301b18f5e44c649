/*
 * Exposes the my_event layout as final typed fields: a RelativeLayout root with three buttons, a
 * LinearLayout and a FrameLayout container. inflate creates the tree and passes it to bind. bind
 * resolves the five ids in declaration order and constructs the binding only if none is missing.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class MyEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHost;

  @NonNull
  public final Button btnParticipate;

  @NonNull
  public final Button btnPending;

  @NonNull
  public final LinearLayout buttonTab;

  /**
   * Only the reference is held; nothing in this class places content into this FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private MyEventBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHost,
      @NonNull Button btnParticipate, @NonNull Button btnPending,
      @NonNull LinearLayout buttonTab, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.btnHost = btnHost;
    this.btnParticipate = btnParticipate;
    this.btnPending = btnPending;
    this.buttonTab = buttonTab;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.my_event, parent, false);
    // attachToParent true with a null parent throws at addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, btn_participate is missing, btn_host passes, the second lookup breaks, and the
    // thrown message names btn_participate.
    missingId: {
      id = R.id.btn_host;
      Button btnHost = rootView.findViewById(id);
      if (btnHost == null) {
        break missingId;
      }

      id = R.id.btn_participate;
      Button btnParticipate = rootView.findViewById(id);
      if (btnParticipate == null) {
        break missingId;
      }

      id = R.id.btn_pending;
      Button btnPending = rootView.findViewById(id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.buttonTab;
      LinearLayout buttonTab = rootView.findViewById(id);
      if (buttonTab == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when all five ids resolved; a root of another type throws ClassCastException
      // here.
      return new MyEventBinding((RelativeLayout) rootView, btnHost, btnParticipate, btnPending,
          buttonTab, fragmentContainer);
    }
    // Builds the exception text from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
