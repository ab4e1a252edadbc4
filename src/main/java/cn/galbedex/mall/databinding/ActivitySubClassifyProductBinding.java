/*
 * Wraps the activity_sub_classify_product layout, exposing its MultipleLayout, RecyclerView and
 * SmartRefreshLayout children under a LinearLayout root. The inflate methods create the layout
 * detached and pass it to bind. bind finds the three views by ID in a fixed order and either
 * constructs the binding or throws naming the first ID it could not find.
 */
package cn.galbedex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.mall.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySubClassifyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView rcSubClassifyProduct;

  /**
   * Typed as the SmartRefreshLayout library class; bind throws ClassCastException if the view
   * under smartRefreshLayout is of another class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySubClassifyProductBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView rcSubClassifyProduct,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multipleLayout = multipleLayout;
    this.rcSubClassifyProduct = rcSubClassifyProduct;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubClassifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the layout root, then adds it to parent only when
   * asked; attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivitySubClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sub_classify_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only descendants of rootView; each assigns id first so the throw below can name
   * whichever ID was not found.
   */
  @NonNull
  public static ActivitySubClassifyProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.rc_sub_classify_product;
      RecyclerView rcSubClassifyProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcSubClassifyProduct == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySubClassifyProductBinding((LinearLayout) rootView, multipleLayout,
          rcSubClassifyProduct, smartRefreshLayout);
    }
    // With both rc_sub_classify_product and smartRefreshLayout absent, only
    // rc_sub_classify_product is named, because the first null breaks out immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
