/*
 * Rewrites every outgoing OkHttp request with fixed client headers, a JSON content type, an
 * escaped user agent, a device register id and a random t query parameter. Once a token is stored,
 * it also adds that token under both usertoken and Authorization. The token and register id are
 * read from the default MMKV store on each call, so a value written there is picked up by the next
 * request. After a login or register path responds, a token is taken from the response headers and
 * written back to the same MMKV key, closing the loop for later requests. The HMAC and hex helpers
 * turn a string into a lowercase hex digest.
 */
package cn.galbedex.common.net;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddGetParamInterceptor implements Interceptor
{
    private static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        final String __timestamp = String.valueOf(System.currentTimeMillis());

        // The t parameter is a random integer from 0 to 999999, so otherwise identical GET URLs
        // differ between calls. Scheme and host are set back to the request's own values.
        HttpUrl.Builder url_builder = request.url().newBuilder().scheme(request.url().scheme()).host(request.url().host()).addQueryParameter("t", "" + (int) (Math.random() * 1000000));
        // An empty value means no token, and the first branch below then sends no usertoken or
        // Authorization header.
        String token = MMKV.defaultMMKV().getString("ZIYOU_TOKEN", "");

        // A missing register id becomes an empty string below, so the registerId header is always
        // sent, possibly empty.
        String httpRegisterID = MMKV.defaultMMKV().getString("REGISTER_ID", "");
        Request newRequest;
        if (TextUtils.isEmpty(token))
        {
            newRequest =
                request.newBuilder().method(request.method(), request.body()).addHeader("client_id", "YOUR_CLIENT_ID").addHeader("client_secret", "YOUR_CLIENT_SECRET").addHeader("Content-Type", "application/json").addHeader("User-Agent", getUserAgent()).addHeader("registerId", TextUtils.isEmpty(httpRegisterID) ? ""
                    : httpRegisterID)
                .url(url_builder.build()).build();
        }
        else
        {
            // With a token, the same raw value goes into both usertoken and Authorization, with no
            // scheme prefix.
            newRequest = request.newBuilder().method(request.method(), request.body()).addHeader("client_id", "YOUR_CLIENT_ID").addHeader("client_secret", "YOUR_CLIENT_SECRET").addHeader("Content-Type", "application/json").addHeader("User-Agent", getUserAgent()).addHeader("usertoken", token)
                .addHeader("registerId", TextUtils.isEmpty(httpRegisterID) ? "" : httpRegisterID).addHeader("Authorization", token).url( //
                    url_builder.build()).build();
            Log.e("token", "------------");
        }
        Response response = chain.proceed(newRequest);

        // 如果是登陆注册这里，先拿登陆接口拿 token
        if (request.url().url().getPath().indexOf("/user/login/pwd") > -1 || request.url().url().getPath().indexOf("/user/login/sms") > -1 || request.url().url().getPath().indexOf("/common/user/register.do") > -1)
        {
            // Reached when the original request path contains one of the login or register
            // fragments. Matching is by substring, so longer paths that contain them also count.
            Log.e("token_method", request.method());

            String header = "";
            // Lookup order is usertoken, then Authorization, then token, and the first non-empty
            // value wins.
            header = response.header("usertoken");

            if (header == null || header.isEmpty())
            {
                header = response.header("Authorization");
            }

            if (header == null || header.isEmpty())
            {
                header = response.header("token");
            }

            // Runs only when a token header was returned, replacing any earlier token.
            if (!TextUtils.isEmpty(header))
            {
                MMKV.defaultMMKV().encode("ZIYOU_TOKEN", header);
            }
        }

        return response;
    }

    private static String getUserAgent()
    {
        StringBuffer userAgent = new StringBuffer();
        String agent = System.getProperty("http.agent");
        for (int i = 0, length = agent.length(); i < length; i++)
        {
            char c = agent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f')
            {
                userAgent.append(String.format("\\u%04x", (int) c));
            }
            else
            {
                userAgent.append(c);
            }
        }
        return userAgent.toString();
    }

    /**
     * Computes HMAC-SHA256 over the secret's UTF-8 bytes, keyed with those same bytes, and returns
     * it as lowercase hex. Any exception gives null.
     */
    private String sha256Hmac(String secret)
    {
        try
        {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            return byteArrayToHex(sha256_HMAC.doFinal(secret.getBytes(StandardCharsets.UTF_8)));
        }
        catch (Exception e)
        {
            // do nothing
        }
        return null;
    }

    /**
     * Maps a signed byte to two hex digits. For example, -1 becomes 255, then m=15 and n=15,
     * giving ff; 26 gives m=1 and n=10, giving 1a.
     */
    private String byteToHexString(byte b)
    {
        int ret = b;
        if (ret < 0)
        {
            ret += 256;
        }
        int m = ret / 16;
        int n = ret % 16;
        return HEX_DIGITS[m] + HEX_DIGITS[n];
    }

    /**
     * Two digits per byte, so a 32-byte HMAC gives 64 characters.
     */
    private String byteArrayToHex(byte[] arr)
    {
        StringBuilder builder = new StringBuilder();
        for (byte b : arr)
        {
            builder.append(byteToHexString(b));
        }
        return builder.toString();
    }
}
