/*
 * Exposes the three children of the activity_edit_nickname layout as final fields under a
 * LinearLayout root. inflate produces the view tree and delegates to bind. bind resolves
 * btn_finish, et_input_nickname and tv_input_num in that order. It returns an instance only when
 * all three exist; otherwise it throws a NullPointerException whose message holds the full
 * resource name of the first missing id.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.ziyou.R;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etInputNickname;

  @NonNull
  public final TextView tvInputNum;

  private ActivityEditNicknameBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull EditText etInputNickname, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etInputNickname = etInputNickname;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards means the root passed to bind is
    // always the layout's own root. Attaching during inflation would instead return parent.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, so the first id missing in this sequence is the one reported.
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_input_nickname;
      EditText etInputNickname = ViewBindings.findChildViewById(rootView, id);
      if (etInputNickname == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityEditNicknameBinding((LinearLayout) rootView, btnFinish, etInputNickname,
          tvInputNum);
    }
    // Converts the failed integer id into its package:type/entry name so the message points at the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
