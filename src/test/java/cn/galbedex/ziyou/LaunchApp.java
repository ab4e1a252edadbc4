/*
 * Opens the app as a device launcher would and records what appears. The launcher intent resolved
 * from the manifest gives the first activity, and the dialog shown on it is saved along with the
 * screen. Pressing the agree button leads to the next started activity, and MainActivity is built
 * from it once its product list has items. show renders each root view to a PNG at the configured
 * 360 by 640 dp size and prints the visible texts that collect finds.
 */
package cn.galbedex.ziyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.galbedex.test.AppTest;
import cn.galbedex.ziyou.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start, as the README's start command runs it (not one of the tests): Android's
 * part is done here — the launcher intent from the manifest, the Application first, each screen the
 * app asks for started — and each screen is saved under target/screens and its texts printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTest {

    @Test
    public void launch() throws IOException, ClassNotFoundException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // The dialog is read straight after setup, so the first screen must already have shown it
        // while it was being created.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        show("1-first-screen", splash.getWindow().getDecorView());
        show("1-first-screen-dialog", dialog);

        dialog.findViewById(R.id.tv_submit).performClick();   // the user agrees
        // Idling runs what the click posted, so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView products = main.findViewById(R.id.recyclerview_products);
        await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        show("2-main-tabs", main.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws IOException {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ":" + texts);
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        // A view that was never laid out has zero size, and createBitmap rejects a zero side, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Anything not VISIBLE, including INVISIBLE, is skipped together with its children. Empty
        // TextViews add nothing to the printed line.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
