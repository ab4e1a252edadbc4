/*
 * Downloads files with OkHttp and also offers two small helpers: one reads a text file, the other
 * checks whether the running app is debuggable. get() lazily creates a shared instance, and every
 * download made through that instance reuses its one OkHttpClient. download() enqueues the request
 * and reports back through an OnDownloadListener: progress calls while bytes are written, then a
 * success or failure call. The public static fields are a storage path, a certificate URL and two
 * strings, and any caller may read or overwrite them.
 */
package cn.galbedex.common.net.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpTools {
    /**
     * Evaluated once, when the class loads, as the external storage root followed by /ims.
     */
    public static String sslPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ims";
    public static String localfilePath;
    public static String decodeSSLStr = "";
    public static String url = "http://beta.example/TbrSslFile/0.crt";
    private static HttpTools downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static HttpTools get() {
        if (downloadUtil == null) {
            downloadUtil = new HttpTools();
        }
        return downloadUtil;
    }

    public HttpTools() {
        // Each instance owns its own client, so calling this constructor directly does not share
        // the client that get() hands out.
        okHttpClient = new OkHttpClient();
    }

    // 判断当前的应用是否是debug状态
    public boolean isDebug(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the app's flags; a null ApplicationInfo yields false.
        return context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // 读取文件
    public String readFileContent(File file) {
        // Lines are joined with no separator, so a file with lines "ab" and "cd" returns "abcd".
        // On an IOException the text gathered so far is returned, which is empty if opening the
        // file failed.
        StringBuffer sb = new StringBuffer();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            // 一次读入一行，直到读入null为文件结束
            while ((tempString = reader.readLine()) != null) {
                sb.append(tempString);
            }
            reader.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return sb.toString();
        } finally {
            // Skipped when opening failed and the reader is still null.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度
         *
         * @param progress 0-100
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }

    /**
     * @param url               下载连接
     * @param saveDir           储存下载文件的SDCard目录
     * @param listener          下载监听
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        // A plain GET for the url parameter, which shadows the static url field.
        final Request request = new Request.Builder()
                .url(url)
                .build();
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, so a
        // listener that updates UI must switch threads itself.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(saveDir);
                // Missing parent directories are created too; if creation fails, opening the
                // output stream throws and the catch block reports it.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException such as "HTTP 404" before any file
                    // is opened.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when no length is known, and the total > 0 check then
                    // suppresses progress calls.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // For a total of 4096, the first 2048-byte read gives 2048 / 4096 * 100 =
                        // 50.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        if (total > 0) {
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // This also catches exceptions thrown by the listener, so a throwing
                    // onDownloadSuccess leads to onDownloadFailed as well.
                    listener.onDownloadFailed(e);
                } finally {
                    // Errors while closing are discarded.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

}
