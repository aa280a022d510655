/*
 * Wraps the view tree of one layout, holding its root LinearLayout and the required TextView
 * tvTextYjerbq so callers reach them without further lookups. Both inflate overloads build the
 * tree and hand it to bind, which finds the TextView by id and returns a new instance, or throws a
 * NullPointerException naming the id when it is absent.
 */
package com.valsaria.tttvv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.tttvv.R;

public final class JunkComSbsbDasbZwsbgtb45ActivityVntura0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYjerbq;

  private JunkComSbsbDasbZwsbgtb45ActivityVntura0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYjerbq) {
    this.rootView = rootView;
    this.tvTextYjerbq = tvTextYjerbq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComSbsbDasbZwsbgtb45ActivityVntura0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComSbsbDasbZwsbgtb45ActivityVntura0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; the parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.junk_com_sbsb_dasb_zwsbgtb45_activity_vntura0, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComSbsbDasbZwsbgtb45ActivityVntura0Binding bind(@NonNull View rootView) {
    // Leaves the block and reports the missing id when the required view is absent.
    int id;
    missingId: {
      id = R.id.tv_text_yjerbq;
      TextView tvTextYjerbq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYjerbq == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new JunkComSbsbDasbZwsbgtb45ActivityVntura0Binding((LinearLayout) rootView,
          tvTextYjerbq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
