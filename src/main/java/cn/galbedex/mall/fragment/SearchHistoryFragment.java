/*
 * Shows the stored search keywords as tappable tags and lets the user clear them. The list is
 * reread in every onResume, so keywords saved by the search result fragments appear on return. A
 * tapped tag is handed back to the hosting Mall2SearchActivity as the new search text.
 */
package cn.galbedex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.galbedex.common.R;
import cn.galbedex.common.net.base.BaseFragment;
import cn.galbedex.common.utils.MMKVUtils;
import cn.galbedex.mall.activity.Mall2SearchActivity;
import cn.galbedex.mall.databinding.FragmentSearchHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryFragment extends BaseFragment {

    private FragmentSearchHistoryBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchHistoryBinding.inflate(getLayoutInflater());

        binding.ivDelHistory.setOnClickListener(v -> delSearchHistory());

        // The cast requires Mall2SearchActivity as the host, and requestFoucs is called on it each
        // time the view is created.
        Mall2SearchActivity activity = (Mall2SearchActivity) getActivity();
        activity.requestFoucs();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With at least one keyword the tags are rebuilt and shown; with none, both history views
        // are hidden.
        if (MMKVUtils.getArray(getActivity(), "SEARCH_KEYWORD", "").size() > 0) {
            showKeywords();
            binding.multipleLayout.setVisibility(View.VISIBLE);
            binding.llHistorySearch.setVisibility(View.VISIBLE);
            binding.multipleLayout.showContent();
        } else {
            binding.llHistorySearch.setVisibility(View.GONE);
            binding.multipleLayout.setVisibility(View.GONE);
        }
    }

    private void showKeywords() {
        // Cleared first so that repeated onResume calls don't stack duplicate tags.
        binding.flowlayout.removeAllViews();
        binding.flowlayout.setLins(3);

        List<String> json = MMKVUtils.getArray(getActivity(), "SEARCH_KEYWORD", "");

        // One params object is shared by all tags. The margins and padding are raw pixel values,
        // and the text size is in sp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(12, 10, 12, 10);

        for (String data : json) {
            TextView textView = new TextView(getActivity());
            textView.setPadding(20, 12, 20, 12);
            textView.setText(data);
            textView.setTextSize(13);
            textView.setTextColor(getActivity().getResources().getColor(R.color.black_3));
            textView.setBackgroundResource(R.drawable.bg_grey_flow_raduis_4);
            textView.setLayoutParams(layoutParams);
            // data is captured per tag, so each tag searches for its own keyword.
            textView.setOnClickListener(v -> {
                Mall2SearchActivity activity = (Mall2SearchActivity) getActivity();
                activity.setSearchText(data);
            });

            binding.flowlayout.addView(textView, layoutParams);
        }

    }

    private void delSearchHistory() {
        // Writes an empty list, which the next search fills again, then clears the tags and hides
        // the result area.
        MMKVUtils.setArray(getActivity(), new ArrayList<>(), "SEARCH_KEYWORD");

        binding.flowlayout.removeAllViews();
        binding.multipleLayout.showNoSearch();
        binding.multipleLayout.setVisibility(View.GONE);
    }
}
