/*
 * Binding for layout extend_tab_textview: a LinearLayout root, also exposed as llContent, with two
 * TextViews, btn and text_view. bind looks up btn, then casts the root, then looks up text_view.
 * Any missing lookup throws a NullPointerException naming the id.
 */
package cn.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.R;

public final class ExtendTabTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textView;

  private ExtendTabTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull LinearLayout llContent, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btn = btn;
    this.llContent = llContent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.extend_tab_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendTabTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // llContent is the root itself; because this cast comes after the btn lookup, a missing btn
      // reports first, but with btn present a non-LinearLayout root throws ClassCastException
      // before text_view is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and llContent are the same object.
      return new ExtendTabTextviewBinding((LinearLayout) rootView, btn, llContent, textView);
    }
    // e.g. a missing text_view yields a message ending in id/text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
