/*
 * Drives the account screens end to end under Robolectric. Each test first signs in through the
 * same network path the app uses, then opens a screen by a tap, a route or a built activity, and
 * checks both what the screen shows and what the server answers afterwards. Flows across several
 * screens are wired by hand: the intent a screen started is read from its shadow, and the child's
 * result goes back with receiveResult. The helpers call, login, sms and pick cover what the
 * framework cannot do itself: waiting for an asynchronous answer, reading a code a phone would
 * receive, and returning files from the picture picker.
 */
package cn.galbedex.ziyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestLogin;
import cn.galbedex.common.net.model.response.User;
import cn.galbedex.common.utils.UserCacheManager;
import cn.galbedex.common.view.recycleview.MultipleLayout;
import cn.galbedex.test.AppTest;
import cn.galbedex.ziyou.activity.AdviceFeedbackActivity;
import cn.galbedex.ziyou.activity.EditNicknameActivity;
import cn.galbedex.ziyou.activity.EditUserActivity;
import cn.galbedex.ziyou.activity.IntegralRecordActivity;
import cn.galbedex.ziyou.activity.InvisitActivity;
import cn.galbedex.ziyou.activity.MainActivity;
import cn.galbedex.ziyou.activity.MyCommentActivity;
import cn.galbedex.ziyou.activity.SettingActivity;
import cn.galbedex.ziyou.activity.updatePhone.UpdatePhoneNumActivity;
import cn.galbedex.ziyou.activity.updatePwd.UpdatePwdActivity;
import cn.galbedex.ziyou.view.BGASortableNinePhotoLayout;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import update.UpdateAppActivity;

/** The account screens (settings and what it opens, points, invite, comments) against the backend replacement. */
public class AccountScreensTest extends AppTest {
    /**
     * Robolectric's application, used to build intents and to read which activities it was asked
     * to start.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The answer of a call through the app's network layer, null when refused. */
    private BaseNetModel call(Class<?> model, String path, Object body) {
        // One-element arrays let the anonymous callback write values that this method reads
        // afterwards. answer stays null when onSucess never runs, and login treats that as a
        // refusal.
        BaseNetModel[] answer = new BaseNetModel[1];
        boolean[] done = new boolean[1];
        // The wait below is tied to onFinish rather than onSucess, so a refused call still ends
        // the wait and the method returns null instead of hanging.
        ApiManager.getInstance().post(model, path, body, new IBaseHttpCallBack() {
            @Override public void onSucess(String tag, BaseNetModel model) { answer[0] = model; }
            @Override public void onFinish() { done[0] = true; }
        });
        await(() -> done[0]);
        return answer[0];
    }

    /** Signs in as LoginActivity does: the token from the interceptor, the user cached under USERINFO. */
    private boolean login(String phone, String password) {
        // The request's username field carries the phone number, as the login form sends it.
        RequestLogin request = new RequestLogin();
        request.username = phone;
        request.password = password;
        BaseNetModel answer = call(User.class, "/api-user-consumer/user/login/pwd", request);
        // Only a successful answer is written to the cache. After a refusal the USERINFO entry
        // stays as it was, so a failed login never overwrites or clears it.
        if (answer != null) MMKV.defaultMMKV().encode("USERINFO", (User) answer.getData());
        return answer != null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly.
     * contentEquals compares against the CharSequence without converting it, and a view that is
     * neither a TextView nor a group ends its branch with false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Presses the positive button of the most recent AlertDialog, so it must follow the tap that
     * opened the intended dialog.
     */
    private static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps what opens the picture picker and hands back these files (made in the cache folder) as it would. */
    private void pick(Activity activity, View tap, String... names) throws Exception {
        // The picker ignores a tap within 600 ms of the last one, and this host's clock starts near 0 for each test.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        // With the static field at 0 and the main looper idled by a full second, the clock is past
        // the window, so the tap below is not dropped as a double tap.
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap.performClick();
        // Taking the next for-result intent removes it from the shadow's queue. Its component is
        // checked so that a different launch fails here rather than later.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Each name becomes a real file whose bytes are the name itself, so the app receives
        // non-empty files; "a.png" gives a file of 5 bytes.
        for (String name : names) {
            File file = new File(app.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            LocalMedia media = LocalMedia.create();
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        // The result is delivered with the picker's own intent, so the activity can match it to
        // its request. putIntentResult packs the media list the way the picker library returns it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    private SettingActivity settings() {
        // setup runs create, start, resume and visible, so the settings rows accept clicks
        // straight away.
        return Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
    }

    /**
     * Asks the test backend for the code it issued for this phone and purpose, and reads the code
     * member of the JSON answer.
     */
    private String sms(String phone, String type) {
        return backend("/__test/sms?phone=" + phone + "&type=" + type).get("code").getAsString();
    }

    @Test
    public void settingsRowsVersionAndLogout() {
        // The version row is tapped twice. At 1.0.0 the tap ends in the up-to-date toast. Once the
        // package's versionName is lowered at runtime, the same tap starts UpdateAppActivity,
        // which shows the version is read at tap time.
        login("13800000000", "a123456");
        SettingActivity s = settings();
        s.findViewById(R.id.tv_user_info).performClick();
        assertEquals(EditUserActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        assertEquals("1.0.0", text(s, R.id.tv_app_versioncode));
        s.findViewById(R.id.tv_app_versioncode).performClick();
        await(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        s.findViewById(R.id.tv_app_versioncode).performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call that follows still
        // returns it for the check.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(UpdateAppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Logout goes through a confirmation dialog, then finishes settings and starts
        // MainActivity with flag 1. The cached login and user must both be gone afterwards.
        s.findViewById(R.id.tv_login_out).performClick();
        confirmDialog();
        await(s::isFinishing);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("flag", -1));
        assertFalse(UserCacheManager.hasLogin());
        assertNull(UserCacheManager.getUser());
    }

    @Test
    public void closeAccountEndsIt() {
        // Closing the account differs from logout: the same credentials are refused afterwards,
        // which the final login checks.
        login("13800000000", "a123456");
        SettingActivity s = settings();
        s.findViewById(R.id.tv_login_off).performClick();
        confirmDialog();
        await(s::isFinishing);
        assertFalse(UserCacheManager.hasLogin());
        assertNull(UserCacheManager.getUser());
        assertFalse(login("13800000000", "a123456"));
    }

    @Test
    public void avatarPickedUploadedAndSaved() throws Exception {
        login("13800000000", "a123456");
        // The route starts EditUserActivity through the application, and started then builds it
        // from that intent. Its nickname row shows the name held for the signed-in user.
        RouteUtil.forwardUserInfo();
        EditUserActivity user = started(EditUserActivity.class);
        assertEquals("小周", text(user, R.id.tv_user_nickname));

        pick(user, user.findViewById(R.id.riv_user_header), "head.png");
        // The upload is asynchronous, so the cached logo changes only once the uploaded URL has
        // come back. The profile fetch after it confirms the same URL was saved on the server.
        await(() -> UserCacheManager.getUserLogo().startsWith("https://h5.app.example/upload/"));

        User fresh = (User) call(User.class, "/api-user-consumer/user/person/info", null).getData();
        assertEquals(UserCacheManager.getUserLogo(), fresh.headImgUrl);
    }

    @Test
    public void nicknameEditedAndShown() {
        login("13800000000", "a123456");
        RouteUtil.forwardUserInfo();
        EditUserActivity user = started(EditUserActivity.class);
        // The nickname screen is opened for a result, with the current name in DATA_TAG. Its
        // counter shows the name's length over 32, so a two-character name reads 2/32.
        user.findViewById(R.id.tv_user_nickname).performClick();
        Intent edit = shadowOf(user).getNextStartedActivityForResult().intent;
        assertEquals("小周", edit.getStringExtra("DATA_TAG"));
        EditNicknameActivity nickname = Robolectric.buildActivity(EditNicknameActivity.class, edit).setup().get();
        assertEquals("2/32", text(nickname, R.id.tv_input_num));
        type(nickname, R.id.et_input_nickname, "阿周");
        nickname.findViewById(R.id.btn_finish).performClick();
        await(nickname::isFinishing);
        // Results are not routed between activities that were built separately, so the child's
        // result code and intent are passed back by hand. The parent must then both display and
        // cache the new name.
        shadowOf(user).receiveResult(edit, shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        assertEquals("阿周", text(user, R.id.tv_user_nickname));
        assertEquals("阿周", UserCacheManager.getUserName());
        assertEquals("阿周", ((User) call(User.class, "/api-user-consumer/user/person/info", null).getData()).nickName);
    }

    @Test
    public void phoneChangedWithBothCodes() {
        // The old number's code button starts disabled and is clicked only after a number is
        // typed. Each number needs its own code: a wrong code for the new number ends in the
        // failure toast, and only the code issued with type newPhone lets the change through.
        login("13800000000", "a123456");
        settings().findViewById(R.id.tv_update_mobile).performClick();
        UpdatePhoneNumActivity phone = started(UpdatePhoneNumActivity.class);
        assertFalse(phone.findViewById(R.id.tv_get_code_old).isEnabled());
        type(phone, R.id.et_old_phone_num, "13800000000");
        phone.findViewById(R.id.tv_get_code_old).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(phone, R.id.et_old_phone_code, sms("13800000000", "oldPhone"));
        type(phone, R.id.et_new_phone_num, "13700000000");
        // Clearing the toasts keeps the earlier send confirmation from satisfying the next wait.
        ShadowToast.reset();
        phone.findViewById(R.id.tv_get_code_new).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(phone, R.id.et_new_phone_code, "000000");
        phone.findViewById(R.id.tv_confirm).performClick();
        await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));

        // Only the new-number field is retyped, because the old-number code entered before is
        // still in place. The final login proves the account moved to the new number and kept its
        // password.
        type(phone, R.id.et_new_phone_code, sms("13700000000", "newPhone"));
        phone.findViewById(R.id.tv_confirm).performClick();
        await(() -> "手机号修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login("13700000000", "a123456"));
    }

    @Test
    public void passwordChangedThenLogsIn() {
        // The format toast is asserted right after the tap, with no wait, so a digits-only new
        // password is refused synchronously. A mix of letters and digits is accepted, and after
        // that only the new password signs in.
        login("13800000000", "a123456");
        settings().findViewById(R.id.tv_update_pwd).performClick();
        UpdatePwdActivity pwd = started(UpdatePwdActivity.class);
        type(pwd, R.id.et_old_pwd, "a123456");
        type(pwd, R.id.et_new_pwd, "123456");
        type(pwd, R.id.et_new_pwd_next, "123456");
        pwd.findViewById(R.id.tv_confirm).performClick();
        assertEquals("密码需包含数字或字母，长度为6-12位", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_new_pwd, "b654321");
        type(pwd, R.id.et_new_pwd_next, "b654321");
        pwd.findViewById(R.id.tv_confirm).performClick();
        await(pwd::isFinishing);
        assertFalse(login("13800000000", "a123456"));
        assertTrue(login("13800000000", "b654321"));
    }

    @Test
    public void feedbackWithPicturesSubmitted() throws Exception {
        // The counter shows typed characters over 200, so the eight-character advice reads 8/200.
        // Submit is awaited until enabled once both fields are filled.
        login("13800000000", "a123456");
        settings().findViewById(R.id.tv_advice_feedback).performClick();
        AdviceFeedbackActivity feedback = started(AdviceFeedbackActivity.class);
        View submit = feedback.findViewById(R.id.btn_feedback_finish);
        type(feedback, R.id.et_input_advice, "希望增加夜间配送");
        assertEquals("8/200", text(feedback, R.id.tv_input_num));
        type(feedback, R.id.et_user_phone, "13800000000");
        await(submit::isEnabled);

        BGASortableNinePhotoLayout grid = feedback.findViewById(R.id.snpl_moment_add_photos);
        // An empty grid holds one item, the add tile. Position 0 is created and bound by hand
        // because the grid was never laid out, and its image view is the tap that opens the
        // picker.
        assertEquals(1, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder plus = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().onBindViewHolder(plus, 0);
        pick(feedback, plus.itemView.findViewById(R.id.iv_item_nine_photo_photo), "a.png", "b.png");
        await(() -> grid.getData().size() == 2);
        // Two picked photos plus the add tile give three items.
        assertEquals(3, grid.getAdapter().getItemCount());

        submit.performClick();
        // After a successful submission both the advice text and the picked photos are cleared.
        await(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(feedback, R.id.et_input_advice));
        assertTrue(grid.getData().isEmpty());
    }

    @Test
    public void pointsRecordsSignedAndEmpty() {
        // For a user with no records the layout reaches the no-search status rather than showing
        // an empty list.
        login("13900000000", "b123456");
        RouteUtil.forwardIntegralRecord();
        IntegralRecordActivity empty = started(IntegralRecordActivity.class);
        await(() -> ((MultipleLayout) empty.findViewById(R.id.layout_multiple)).getViewStatus() == MultipleLayout.STATUS_NO_SEARCH);

        login("13800000000", "a123456");
        // The sign-in answer is ignored. Only its effect is checked: one record row, whose change
        // reads +5.
        call(Integer.class, "/api-user-consumer/user/login/user/signIn.do", null);
        RouteUtil.forwardIntegralRecord();
        IntegralRecordActivity records = started(IntegralRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rc_integral_record);
        await(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().onBindViewHolder(row, 0);
        assertEquals("+5", ((TextView) row.itemView.findViewById(R.id.tv_integral_change)).getText().toString());
    }

    @Test
    public void invitePictureSaved() {
        login("13800000000", "a123456");
        // Storage permissions are granted beforehand so saving the picture is not stopped by a
        // permission request. Success is detected as text inside the latest dialog, found with
        // shows, and as a non-empty file under DCIM on external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RouteUtil.forwardInvisit();
        InvisitActivity invite = started(InvisitActivity.class);
        invite.findViewById(R.id.tv_invisit_register).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邀请图片已保存到相册！"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/ziyou/invite_ZY1001.png").length() > 0);
    }

    @Test
    public void myCommentsPagedAndBack() {
        // Twenty comments are posted first so the first page is full. Load more then takes the
        // count from 20 to 22.
        login("13800000000", "a123456");
        for (int i = 0; i < 20; i++) {
            Map<String, Object> comment = new HashMap<>();
            comment.put("productSeriesId", "203");
            comment.put("commentContent", "第" + i + "次来吃");
            call(String.class, "/api-order/v3/consumer/productComment/postComment", comment);
        }
        RouteUtil.forwardMyComment();
        MyCommentActivity comments = started(MyCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.rc_my_comment);
        await(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) comments.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 22);
        // The back icon finishes the screen at once, so no wait is needed before the check.
        comments.findViewById(R.id.iv_back).performClick();
        assertTrue(comments.isFinishing());
    }
}
