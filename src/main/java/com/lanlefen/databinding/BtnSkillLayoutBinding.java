/*
 * Holds the btn_skill_layout view tree and its single button, btnSkill, so callers get a typed
 * reference after one lookup.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class BtnSkillLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSkill;

  private BtnSkillLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnSkill) {
    this.rootView = rootView;
    this.btnSkill = btnSkill;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is a separate step,
    // so the returned binding always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.btn_skill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnSkillLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still set to the failing ID, and the code
    // after the block turns that ID into a readable resource name for the exception.
    missingId: {
      id = R.id.btnSkill;
      Button btnSkill = rootView.findViewById(id);
      if (btnSkill == null) {
        break missingId;
      }

      return new BtnSkillLayoutBinding((LinearLayoutCompat) rootView, btnSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
