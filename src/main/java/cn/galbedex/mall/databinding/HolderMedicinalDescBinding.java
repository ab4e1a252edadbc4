/*
 * Wraps the holder_medicinal_desc layout, a LinearLayout that pairs a plain TextView key with an
 * ExpandTabTextView value. inflate builds the view tree and hands it to bind. bind looks up both
 * children by id and throws, naming the first one absent, so a returned binding always holds both.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.ExpandTabTextView;
import cn.galbedex.mall.R;

public final class HolderMedicinalDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescKey;

  @NonNull
  public final ExpandTabTextView tvDescValue;

  private HolderMedicinalDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescKey,
      @NonNull ExpandTabTextView tvDescValue) {
    this.rootView = rootView;
    this.tvDescKey = tvDescKey;
    this.tvDescValue = tvDescValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMedicinalDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMedicinalDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, is done by addView
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_medicinal_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMedicinalDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // Order matters only for the error: if both ids are missing, the message names tv_desc_key,
    // because it is checked first.
    missingId: {
      id = R.id.tv_desc_key;
      TextView tvDescKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDescKey == null) {
        break missingId;
      }

      id = R.id.tv_desc_value;
      ExpandTabTextView tvDescValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDescValue == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new HolderMedicinalDescBinding((LinearLayout) rootView, tvDescKey, tvDescValue);
    }
    // Example: if only tv_desc_value is missing, id still holds R.id.tv_desc_value at the break,
    // so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
