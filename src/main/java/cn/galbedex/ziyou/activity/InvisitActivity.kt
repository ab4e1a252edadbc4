/*
 * Saves an invite QR image from the server to the device gallery once storage permission is
 * granted. A click on the register view checks the read and write permission group, requesting it
 * if needed. When it is granted, either at once or in onRequestPermissionsResult, getShareUrl
 * fetches an image URL and downLoadPic streams it into DCIM/ziyou on an OkHttp background thread.
 * Progress, success and failure are pushed back to the UI thread through one shared wait dialog.
 * If the permission is refused, a cached dialog offers the app's system settings page.
 */
package cn.galbedex.ziyou.activity

import android.content.DialogInterface
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.utils.CheckPermissionUtils
import cn.galbedex.common.utils.PermissionUtils
import cn.galbedex.common.utils.ToastUtils
import cn.galbedex.ziyou.R
import cn.galbedex.ziyou.databinding.ActivityInvisitPersentBinding
import cn.galbedex.ziyou.databinding.ViewToolbarBinding
import com.blankj.utilcode.util.ThreadUtils
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class InvisitActivity : BaseNetActivity() {
    private lateinit var binding: ActivityInvisitPersentBinding
    /**
     * Built on the first refusal and reused afterwards, so repeated refusals never stack dialogs.
     */
    var openAppDetDialog: AlertDialog? = null
    private lateinit var tipDialog: TipDialog
    /**
     * The code sent with the permission request; onRequestPermissionsResult only acts on results
     * carrying this value.
     */
    val PERMISSION_REQUEST_CODE = 1001
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the dialog library's global style before any wait or tip dialog in this screen is
        // shown.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        binding = ActivityInvisitPersentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))) {
            tvTitle.text = "邀请注册"
            ivBack.setOnClickListener { finish() }
        }

        // The only entry point to the download: permission check first, then getShareUrl.
        binding.tvInvisitRegister.setOnClickListener {
            vilidatePermissions()
        }
    }

    /**
     * Posts to the QR endpoint and treats the response's data field as the image URL, handing it
     * straight to downLoadPic.
     */
    private fun getShareUrl() {
        addDisposable(
            ApiManager.getInstance()
                .post(String::class.java, "/api-user-consumer/user/login/user/qrEncode", object : IBaseHttpCallBack {
                    override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                        val url = response?.data as String
                        downLoadPic(url)
                    }

                    override fun onFinish() {
                    }
                })
        )

    }

    private fun downLoadPic(url: String) {
        // Every later callback dismisses or updates this field, so it must be assigned before the
        // request is enqueued.
        tipDialog = WaitDialog.show(this, "正在下载...").apply {
            setCancelable(true)
        }
        val request = Request.Builder()
            .url(url)
            .build()
        val client = OkHttpClient()
        val call = client.newCall(request)
        // OkHttp runs these callbacks on a worker thread, which is why every dialog and toast
        // change is wrapped in ThreadUtils.runOnUiThread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ThreadUtils.runOnUiThread {
                    tipDialog.doDismiss()
                    ToastUtils.show(this@InvisitActivity, "邀请失败")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status closes the body and reports failure without touching the file
                // system.
                if (!response.isSuccessful) {
                    response.close()
                    ThreadUtils.runOnUiThread {
                        tipDialog.doDismiss()
                        ToastUtils.show(this@InvisitActivity, "邀请失败")
                    }
                    return
                }
                val buf = ByteArray(2048)
                var len = 0
                // Writes under the shared external storage root, which is why storage permission
                // is checked before the download starts.
                val dir = File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/ziyou/")
                if (!dir.exists()) {
                    if (!dir.mkdirs()) {
                        ThreadUtils.runOnUiThread {
                            ToastUtils.show(this@InvisitActivity, "邀请失败！")
                        }
                    }
                }

                // Names the file after the last URL segment; a name already taken is changed below
                // rather than overwritten.
                var file = File(dir, getNameFromUrl(url))
                if (file.exists()) {
                    //用原文件名+时间戳作为新名
                    val sfilepath = file.absolutePath
                    // Inserts the current millis before ".png", so "qr.png" becomes
                    // "qr<millis>.png". The match is case-sensitive and covers every ".png" in the
                    // whole path.
                    file = File(
                        sfilepath.replace(
                            ".png",
                            "${System.currentTimeMillis()}.png",
                            ignoreCase = false
                        ).let {
                            // When nothing was replaced, as with "QR.PNG", the millis go between
                            // base name and extension instead, giving "QR<millis>.PNG".
                            if (it != sfilepath) it
                            else File(dir, file.nameWithoutExtension + System.currentTimeMillis() +
                                file.name.removePrefix(file.nameWithoutExtension)).absolutePath
                        }
                    )
                }

                // contentLength is -1 when the server sends no length, which the progress update
                // below guards against.
                val total = response.body!!.contentLength()

                //下载
                try {
                    response.body!!.byteStream().use {
                        FileOutputStream(file).use { fos ->
                            var sum: Long = 0
                            while (it.read(buf).also { len = it } != -1) {
                                fos.write(buf, 0, len)
                                sum += len
                                // Integer percent of bytes so far, e.g. 1024 of 4096 bytes gives
                                // 25.
                                val progress = (sum * 1.0f / total * 100).toInt()
                                //显示进度
                                if (total > 0) ThreadUtils.runOnUiThread {
                                    tipDialog.setMessage("已经下载：$progress%")
                                }
                            }
                            fos.flush()
                            ThreadUtils.runOnUiThread {
                                //刷新
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    // On KitKat and later the single file is scanned, and the
                                    // resulting content URI is then broadcast so gallery apps pick
                                    // it up.
                                    MediaScannerConnection.scanFile(
                                        this@InvisitActivity,
                                        arrayOf(file.absolutePath),
                                        null
                                    ) { path, uri ->
                                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                        intent.data = uri
                                        sendBroadcast(intent)
                                    }
                                } else {
                                    // Before KitKat a media-mounted broadcast for the parent
                                    // folder triggers a rescan instead.
                                    sendBroadcast(
                                        Intent(
                                            Intent.ACTION_MEDIA_MOUNTED,
                                            Uri.fromFile(File(file.parent).absoluteFile)
                                        )
                                    )
                                }
                                tipDialog.setMessage("邀请图片已保存到相册！")
                            }
                            // Sleeps on the worker thread so the saved message stays visible for a
                            // second before the dialog closes.
                            Thread.sleep(1000)
                            ThreadUtils.runOnUiThread {
                                tipDialog.doDismiss()
                            }
                        }
                    }
                } catch (e: Exception) {
                    ThreadUtils.runOnUiThread {
                        tipDialog.setMessage("邀请失败！")
                        tipDialog.doDismiss()
                    }
                }
            }

        })
    }

    private fun getNameFromUrl(url: String): String {
        return url.substring(url.lastIndexOf("/") + 1)

    }

    private fun invisit() {
        if (!PermissionUtils.checkPermissionsGroup(
                this,
                CheckPermissionUtils.readAndWhitePermissions
            )
        ) {
            //读写权限群
            PermissionUtils.requestPermissions(
                this,
                CheckPermissionUtils.readAndWhitePermissions,
                994
            )
        } else {
            invisitRegiste()
        }
    }

    private fun invisitRegiste() {
        TODO("Not yet implemented")
    }

    /**
     * Skips the request when the whole permission group is already held and goes straight to
     * getShareUrl.
     */
    private fun vilidatePermissions() {
        if (!PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.readAndWhitePermissions)) {
            //读写权限群
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.readAndWhitePermissions,
                PERMISSION_REQUEST_CODE)
        } else {
            getShareUrl()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Starts from whether any results came back, since a cancelled request can deliver an
            // empty array.
            var isAllgranted = grantResults.isNotEmpty()
            for (grantResult in grantResults) {
                // 0 is the granted value. An empty result array leaves isAllgranted false.
                if (grantResult != 0) {
                    isAllgranted = false
                    break
                }
            }
            if (isAllgranted) {
                getShareUrl()
            } else {
                showPermissionDialog()
            }
        }
    }

    /**
     * Tells the user that storage access is disabled and offers a button that opens this app's
     * details page in system settings.
     */
    private fun showPermissionDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(getString(R.string.app_name) + "读写权限被禁用，请到设置中授予子斿允许相应的权限")
        // 跳转到应用详情设置
        alertDialogBuilder.setPositiveButton("暂时不设置") { dialog, which ->
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse("package:" + getPackageName())
            // The settings page opens in its own task, keeps no history and is left out of
            // recents, so returning lands back in this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(intent)
        }
        // Not cancelable, so the dialog can only be closed through one of its two buttons.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setNegativeButton("暂时不设置",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                }

            })
        // The builder is rebuilt on every call, but only the first build is kept. Later calls show
        // that same dialog again.
        if (openAppDetDialog == null) {
            openAppDetDialog = alertDialogBuilder.create()
        }
        openAppDetDialog?.let {
            // Skips show when the cached dialog is already on screen.
            if (!it.isShowing) {
                it.show()
            }
        }
    }
}
