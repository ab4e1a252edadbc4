/*
 * Checks EnvSwitchDialog against the environment state held by SwitchEnvHelper. Before each test
 * the helper is set to Release, the listener is registered and the dialog is shown on a new
 * Activity. After each test the listener is removed so it gets no calls from a later test.
 */
package cn.galbedex.lib_switch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// BaseApplication is not in the build yet (see the README): a plain Application hosts this test.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvSwitchDialogTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<String> changes = new ArrayList<>();
    /**
     * Preset switches call the one-argument overload and a custom address calls the one with the
     * url, so each recorded entry shows which overload ran.
     */
    private final SwitchEnvHelper.EnvChangeListener listener = new SwitchEnvHelper.EnvChangeListener() {
        @Override
        public void onChange(EnvType envType) {
            changes.add(envType.name());
        }

        @Override
        public void onChange(EnvType envType, String url) {
            changes.add(envType.name() + " " + url);
        }
    };
    private EnvSwitchDialog dialog;

    @Before
    public void openDialog() {
        // The helper is reached through get(), so its environment is set back to Release before
        // each test.
        SwitchEnvHelper.get().init(ApplicationProvider.getApplicationContext(), EnvType.Release.getType());
        // true registers the listener; the @After method passes false to remove it.
        SwitchEnvHelper.regist(listener, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new EnvSwitchDialog(activity);
        dialog.show();
    }

    @After
    public void unregister() {
        SwitchEnvHelper.regist(listener, false);
    }

    @Test
    public void presetButtonSwitchesAndTellsListener() {
        // The button of the current environment is disabled, so Release cannot be chosen again.
        assertFalse(dialog.findViewById(R.id.release_btn).isEnabled());
        // performClick returns true only when a click listener ran.
        assertTrue(dialog.findViewById(R.id.beta_btn).performClick());

        assertEquals(EnvType.Beta, SwitchEnvHelper.get().getEnvType());
        assertEquals(List.of("Beta"), changes);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customAddressNeedsText() {
        EditText input = dialog.findViewById(R.id.etInput);
        // Text that is blank once trimmed counts as empty: no change is reported and the dialog
        // stays open.
        input.setText("   ");
        dialog.findViewById(R.id.oK_btn).performClick();
        assertTrue(changes.isEmpty());
        assertTrue(dialog.isShowing());

        // The surrounding spaces are trimmed before the address is stored and reported.
        input.setText(" https://custom.app.example/ ");
        dialog.findViewById(R.id.oK_btn).performClick();
        assertEquals(List.of("Custom https://custom.app.example/"), changes);
        assertEquals(EnvType.Custom, SwitchEnvHelper.get().getEnvType());
        assertEquals("https://custom.app.example/", SwitchEnvHelper.get().getCustomUrl());
        assertFalse(dialog.isShowing());
    }
}
