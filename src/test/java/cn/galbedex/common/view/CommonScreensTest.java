/*
 * Exercises shared UI pieces under Robolectric: a route that starts ProtocolActivity,
 * MultipleLayout's state switching, SignInDialog's builder and HalfBottomSheetDialog's window.
 * Hosts come from the activity helper, or from replaying an Intent that was started. Views are
 * checked by ids from the common module's R.
 */
package cn.galbedex.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.galbedex.common.R;
import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.activity.ProtocolActivity;
import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.test.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

public class CommonScreensTest extends AppTest {

    private Activity activity() {
        // setup runs the lifecycle through resume, so views and dialogs get a live window.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void protocolRouteOpensTheAskedPage() {
        // The route only starts an Intent; the test takes it from the shadow application and
        // builds the activity from it, so its extras reach onCreate.
        RouteUtil.forwardProtocol(1);
        Intent started = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, started).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // Type 1 must load this exact page and set the matching title.
        assertEquals("https://h5.app.example/protocol/newAppUser.htm", shadowOf(web).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void multipleLayoutSwitchesStatesAndRetries() {
        MultipleLayout layout = new MultipleLayout(activity());
        View content = new View(layout.getContext());
        // The content child is added before any state call, so showEmptyView and showContent hide
        // and show it as well.
        layout.addView(content);
        AtomicInteger retries = new AtomicInteger();
        layout.setOnRetryClickListener(v -> retries.incrementAndGet());

        layout.showEmptyView();
        View empty = layout.findViewById(R.id.empty_retry_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        // The click on the empty view has to reach the retry listener, counted once.
        empty.performClick();
        assertEquals(1, retries.get());

        layout.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void signInDialogShowsPointsAndConfirms() {
        AtomicInteger confirmed = new AtomicInteger();
        // The confirm text and the callback go through the builder, and create makes a dialog that
        // is not yet shown.
        SignInDialog dialog = new SignInDialog.Builder(activity()).setMessage("+5积分")
                .setDialogClickListener("确定", confirmed::incrementAndGet).create();
        dialog.show();
        assertEquals("+5积分", ((TextView) dialog.findViewById(R.id.tv_add_integral)).getText().toString());
        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        assertEquals(1, confirmed.get());
    }

    @Test
    public void halfBottomSheetTakesHalfTheScreenAtTheBottom() {
        Activity activity = activity();
        HalfBottomSheetDialog dialog = new HalfBottomSheetDialog(activity, R.style.dialog);
        dialog.setContentView(new View(activity));
        dialog.show();
        assertTrue(dialog.isShowing());
        // Half the display height in pixels with integer division, so a 1920 pixel screen gives
        // 960.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 2, dialog.getWindow().getAttributes().height);
        // Bottom gravity anchors the half-height window to the lower edge.
        assertEquals(android.view.Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
