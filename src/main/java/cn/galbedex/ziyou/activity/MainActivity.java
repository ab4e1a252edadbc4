package cn.galbedex.ziyou.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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

        mallFragment = new MallFragment();
        mineFragment = new MineFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.nav_host_fragment_activity_main, mallFragment)
                .add(R.id.nav_host_fragment_activity_main, mineFragment)
                .hide(mineFragment)
                .commitNow();

        binding.navView.setOnItemSelectedListener(item -> {
            showTab(item.getItemId() == R.id.mineFragment ? mineFragment : mallFragment);
            return true;
        });
        binding.navView.setSelectedItemId(getIntent().getIntExtra("flag", 0) == 1 ? R.id.mineFragment : R.id.mallFragment);
    }

    private void showTab(Fragment tab) {
        Fragment other = tab == mallFragment ? mineFragment : mallFragment;
        getSupportFragmentManager().beginTransaction().hide(other).show(tab).commitNow();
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
