package cn.galbedex.ziyou.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.ActivityMainBinding;
import cn.galbedex.ziyou.fragment.MallFragment;
import cn.galbedex.ziyou.fragment.MineFragment;

/**
 * The main tabs: the mall home and the mine tab. The int extra "flag" picks the tab (1 = mine,
 * anything else = mall). The position picker's result (993) and the location permission result
 * (998) come back here, and go on to MallFragment.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private MallFragment mallFragment;
    private MineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.navView.setOnItemSelectedListener(item -> {
            showTab(item.getItemId() == R.id.mineFragment);
            return true;
        });
        if (savedInstanceState == null) {
            mallFragment = new MallFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment_activity_main, mallFragment, "mall").commitNow();
            binding.navView.setSelectedItemId(getIntent().getIntExtra("flag", 0) == 1 ? R.id.mineFragment : R.id.mallFragment);
        } else {
            // restored with their shown or hidden state, as the restored bar's tab is
            mallFragment = (MallFragment) getSupportFragmentManager().findFragmentByTag("mall");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        }
    }

    /** The mine tab is added the first time it is chosen, not at start: its profile request asks a logged-out user to log in. */
    private void showTab(boolean mine) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mine && mineFragment == null) {
            mineFragment = new MineFragment();
            transaction.add(R.id.nav_host_fragment_activity_main, mineFragment, "mine");
        }
        Fragment tab = mine ? mineFragment : mallFragment, other = mine ? mallFragment : mineFragment;
        if (other != null) transaction.hide(other);
        transaction.show(tab).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 993) {
            mallFragment.onActivityResultForPosition(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 998) {
            mallFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
