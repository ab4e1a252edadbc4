/*
 * Search screen that swaps among a history fragment, a goods-results fragment and a shops-results
 * fragment inside one container. The three fragments are created once in onCreate; the goods and
 * shops fragments receive the "medicineFlag" and "flag" extras. switchFragment hides the current
 * fragment and shows the next one, adding it on first use, and mContent tracks which fragment is
 * on screen. tabSearch reads the trimmed keyword, chooses goods or shops according to searchType,
 * flips searchType when called with 0, and hands the keyword to the chosen fragment. Emptying the
 * text box brings back the history fragment.
 */
package cn.galbedex.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentTransaction;

import cn.galbedex.common.R;
import cn.galbedex.common.net.base.BaseFragment;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.utils.Utils;
import cn.galbedex.mall.databinding.ActivitySearchMallBinding;
import cn.galbedex.mall.fragment.SearchGoodsFragment;
import cn.galbedex.mall.fragment.SearchHistoryFragment;
import cn.galbedex.mall.fragment.SearchShopsFragment;

public class Mall2SearchActivity extends BaseNetActivity implements TextWatcher {
    private ActivitySearchMallBinding binding;

    private int type;

    /**
     * This names the results the next tabSearch(0) will show, not the ones on screen. For example,
     * it starts at 0, the first search shows goods and sets it to 1, and the next tap shows shops
     * for the same keyword.
     */
    int searchType = 0;//0:搜索商品，1：搜索店铺

    /**
     * mContent is the fragment currently shown; it is null until the first switchFragment call.
     */
    private BaseFragment mContent,historyFragment;
    private SearchGoodsFragment goodsFragment;
    private SearchShopsFragment shopsFragment;

    /**
     * Defaults to 0 when the extra is absent, as does type on the next line.
     */
    private int medicineFlag = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchMallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        medicineFlag = getIntent().getIntExtra("medicineFlag", 0);
        type = getIntent().getIntExtra("flag", 0);

        binding.etInputKeyword.addTextChangedListener(this);
        // Each tap calls tabSearch(0), so repeated taps with a keyword alternate between goods
        // results and shops results.
        binding.tvSearch.setOnClickListener(view -> {
            tabSearch(0);
        });
        binding.ivBack.setOnClickListener(view -> finish());
        // The key listener acts only on the release of Enter, so one press triggers a single
        // search. Returning false leaves the key for the edit text's own handling.
        binding.etInputKeyword.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                hideSoftKeybard();
                tabSearch(0);
            }

            return false;
        });

        binding.etInputKeyword.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                hideSoftKeybard();
                tabSearch(0);
            }
            return false;
        });

        historyFragment = new SearchHistoryFragment();
        goodsFragment = new SearchGoodsFragment(medicineFlag,type);
        shopsFragment = new SearchShopsFragment(medicineFlag,type);
        switchFragment(historyFragment,"history");
    }

    private void tabSearch(int switchTab) {
        String inputWords = binding.etInputKeyword.getText().toString().trim();
        // Empty or whitespace-only input shows a toast and returns before anything changes, so
        // searchType keeps its value.
        if (TextUtils.isEmpty(inputWords)) {
            ToastUtils.show(this, "请先输入关键词");
            return;
        }

        binding.tvSearch.setTextColor(getResources().getColor(R.color.red_btn));
        binding.tvSearch.setTextSize(12);
        // With switchTab 0 this branch shows goods and sets searchType to 1. With any other value
        // the type is kept, and goods replace only the history fragment, leaving another results
        // fragment in place.
        if (searchType == 0) {
            //商品搜索
            if (switchTab == 0) {
                binding.tvSearch.setText("切到\n店铺");

                switchFragment(goodsFragment,"goods");
                searchType = 1;
            }else {
                if(mContent instanceof SearchHistoryFragment)
                    switchFragment(goodsFragment,"goods");
            }

            // The keyword is passed after the switch, so the goods fragment receives it whether it
            // was just shown or was already on screen.
            goodsFragment.setSearchText(inputWords);
        } else {
            //店铺搜索
            if (switchTab == 0) {
                // This branch resets searchType to 0 so the next tap returns to goods. With a
                // nonzero switchTab nothing is switched and the shops fragment only receives the
                // keyword.
                binding.tvSearch.setText("切到\n商品");
                switchFragment(shopsFragment,"shops");
                searchType = 0;
            }

            shopsFragment.setSearchText(inputWords);
        }

        hideSoftKeybard();
    }

    private void hideSoftKeybard() {
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists; otherwise nothing happens.
        if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).isActive() && getCurrentFocus() != null)
            if (getCurrentFocus().getWindowToken() != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only an emptied box switches to history. Typing again does not leave history; the next
        // search does that.
        if (TextUtils.isEmpty(charSequence.toString())) {
            switchFragment(historyFragment,"history");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Fills the box, moves the cursor to the end and runs tabSearch(0). text must be non-null
     * because its length is read, and setText also fires onTextChanged.
     */
    public void setSearchText(String text){
        binding.etInputKeyword.setText(text);
        binding.etInputKeyword.setSelection(text.length());
        tabSearch(0);
    }

    public void switchFragment(BaseFragment to, String tag) {
        // Calling with the fragment already on screen does nothing, so no fragment is added twice.
        if (to != mContent) {
            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction();
            // A fragment that was added earlier is only shown again, which keeps its state; the
            // previous fragment is hidden, not removed.
            if (to.isAdded()) {
                if (mContent != null)
                    ft.hide(mContent);
                ft.show(to).commit();
            } else {
                // On the first call there is no fragment to hide.
                if (mContent == null)
                    ft.add(cn.galbedex.mall.R.id.fl_content, to, tag).commit();
                else
                    ft.hide(mContent).add(cn.galbedex.mall.R.id.fl_content, to, tag)
                            .commit();
            }
            // commit only schedules the transaction, so mContent records the requested fragment
            // before the fragment manager has run it.
            mContent = to;
        }
    }

    /**
     * Gives the box focus and opens the keyboard for it through Utils.
     */
    public void requestFoucs(){
        binding.etInputKeyword.requestFocus();
        Utils.showInputMethod(this, binding.etInputKeyword);
    }
}
