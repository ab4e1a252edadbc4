/*
 * Wraps one Retrofit service behind GET, POST, PUT, DELETE and upload helpers that report results
 * to callback objects. Each helper builds a call on the lazily created ApiService, whose OkHttp
 * client carries AddGetParamInterceptor. It then hands the call to initObservable, which reads the
 * body on the io scheduler, parses it with parseData into a BaseNetModel and delivers it on the
 * main thread. A model class asks for the data field as one object, and an element class asks for
 * an ArrayList of that type. Response codes then pick the callback path, and thrown errors are
 * turned into readable messages by exceptionHandler.
 */
package cn.galbedex.common.net;

import android.graphics.Bitmap;
import android.util.Base64;

import cn.galbedex.common.BasicApplication;
import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import cn.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpNoLoginCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.response.ResponseUploadPic;
import cn.galbedex.common.utils.ThrowableConsumer;
import cn.galbedex.common.utils.ToastUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager
{
    /**
     * 默认请求超时时间
     */
    private static final long DEFAULT_TIMEOUT = 20;
    private static ApiManager apiManager;
    private final Gson mGson = new Gson();
    /**
     * Built once by createApiService and reused, so its base URL and client are fixed at that
     * moment.
     */
    private ApiService service;

    private ApiManager()
    {
    }

    public static synchronized ApiManager getInstance()
    {
        if (null == apiManager)
        {
            apiManager = new ApiManager();
        }
        return apiManager;
    }

    public ApiService createApiService()
    {
        if (null == service)
        {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            httpClientBuilder.addInterceptor(new AddGetParamInterceptor());
            // Connect and read time out after 20 seconds; the write timeout keeps OkHttp's
            // default.
            httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            // The RxJava2 adapter makes each call an Observable that emits one ResponseBody, or
            // fails with an HttpException for a non-2xx status.
            service = new Retrofit.Builder().baseUrl(NetApi.getBaseUrl()).client(httpClientBuilder.build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        }
        return service;
    }

    /**
     * GET
     */
    @SuppressWarnings("rawtypes")
    public Disposable get(Class model, String url, IBaseHttpCallBack callBack)
    {
        return get(model, url, null, callBack);
    }

    @SuppressWarnings("rawtypes")
    public Disposable get(Class model, String url, Map<String, Object> map, IBaseHttpCallBack callBack)
    {
        // A model with a null element asks parseData for a single object under data.
        return get(model, null, url, map, callBack);
    }

    @SuppressWarnings("rawtypes")
    public Disposable getList(Class element, String url, IBaseHttpCallBack callBack)
    {
        return getList(element, url, null, callBack);
    }

    @SuppressWarnings("rawtypes")
    public Disposable getList(Class element, String url, Map<String, Object> map, IBaseHttpCallBack callBack)
    {
        // An element with a null model asks for a list, and a null data field is later replaced by
        // an empty list.
        return get(null, element, url, map, callBack);
    }

    @SuppressWarnings("rawtypes")
    private Disposable get(Class model, Class element, String url, Map<String, Object> map, IBaseHttpCallBack callBack)
    {
        // Query parameters come from the map, which is empty when null. getHeaders adds nothing,
        // so only the interceptor's headers are sent.
        return initObservable(createApiService().get(url, getHeaders(), initMap(url, map)), model, element, url, callBack);
    }

    /**
     * POST
     */
    @SuppressWarnings("rawtypes")
    public Disposable post(Class model, String url, IBaseHttpCallBack callBack)
    {
        // With obj null the private post takes the JSON branch, and Gson writes null as the text
        // null, which becomes the body.
        return post(model, url, null, null, callBack);
    }

    @SuppressWarnings("rawtypes")
    public Disposable post(Class model, String url, Object obj, IBaseHttpCallBack callBack)
    {
        return post(model, url, obj, null, callBack);
    }

    @SuppressWarnings("rawtypes")
    public Disposable postFile(Class model, String url, Object filePath, IBaseHttpCallBack callBack)
    {
        // filePath must be a String or null, because any other type fails this cast with
        // ClassCastException.
        return post(model, url, null, (String) filePath, callBack);
    }

    @SuppressWarnings("rawtypes")
    public Disposable post(Class model, String url, Object obj, String filePath, IBaseHttpCallBack callBack)
    {
        return post(model, null, url, obj, filePath, callBack);
    }

    @SuppressWarnings("rawtypes")
    public Disposable postList(Class element, String url, IBaseHttpCallBack callBack)
    {
        return postList(element, url, null, null, callBack);
    }

    @SuppressWarnings("rawtypes")
    public Disposable postList(Class element, String url, Object obj, IBaseHttpCallBack callBack)
    {
        // A String third argument is treated as a file path, not as a body, so a plain string
        // cannot be posted as JSON through this overload.
        if (obj instanceof String)
        {
            return postList(element, url, null, (String) obj, callBack);
        }
        else
        {
            return postList(element, url, obj, null, callBack);
        }
    }

    @SuppressWarnings("rawtypes")
    public Disposable postList(Class element, String url, Object obj, String filePath, IBaseHttpCallBack callBack)
    {
        return post(null, element, url, obj, filePath, callBack);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Disposable post(Class model, Class element, String url, Object obj, String filePath, IBaseHttpCallBack callBack)
    {
        // A Map goes out as form fields, or as multipart when filePath is set. Any other object,
        // including null, is sent as JSON.
        if (obj instanceof Map)
        {
            Map<String, Object> map = initMap(url, (Map<String, Object>) obj);
            if (filePath != null)
            {
                Map<String, RequestBody> streamMap = new HashMap<>();
                // Each value is cast to String for its text/plain part, so non-String values fail
                // here with ClassCastException.
                for (String key : map.keySet())
                {
                    streamMap.put(key, convertToRequestBody((String) map.get(key)));
                }
                // The file travels in a part named fileBase64 next to the text parts.
                return initObservable(createApiService().post(url, getHeaders(), streamMap, filesToMultipartBodyParts("fileBase64", new File(filePath))), model, element, url, callBack);
            }
            return initObservable(createApiService().post(url, getHeaders(), map), model, element, url, callBack);

        }
        else
        {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(obj));
            return initObservable(createApiService().post2Json(url, getHeaders(), requestBody), model, element, url, callBack);
        }
    }

    /**
     * DELETE
     */
    @SuppressWarnings("rawtypes")
    public Disposable delete(Class model, Class element, String url, String id, IBaseHttpCallBack callBack)
    {
        // id is sent as the id query parameter, and the request has no body.
        return initObservable(createApiService().delete(url, getHeaders(), id), model, element, url, callBack);
    }

    /**
     * PUT
     */
    @SuppressWarnings("rawtypes")
    public Disposable put(String url, Object obj, IBaseHttpCallBack callBack)
    {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(obj));
        // Model and element are both null, so parseData does no typed second parse and data stays
        // in its untyped form.
        return initObservable(createApiService().put(url, getHeaders(), requestBody), null, null, url, callBack);
    }

    public Disposable uploadPic(String type, String filePath, IBaseHttpCallBack callBack)
    {
        // The file name is the last path segment after backslashes become slashes, so C:\dir\a.png
        // gives a.png. split drops trailing empty segments, so dir/ gives dir, and a path made
        // only of slashes yields no segments and an empty name.
        String[] paths = filePath.replaceAll("\\\\", "/").split("/");
        String fileName = "";
        if (paths.length > 0)
        {
            fileName = paths[paths.length - 1];
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(filePath));
        MultipartBody body = new MultipartBody.Builder().setType(MediaType.parse("multipart/form-data;charset=utf-8")).addFormDataPart("type", type).addFormDataPart("file", fileName, fileBody).addPart(Headers.of("Content-Disposition", "form-data; name=\"file\";filename=" + fileName), RequestBody.create(MediaType.parse("image/*"), new File(
            filePath))).build();

        // No URL is passed, so the callback receives null as its url, and data is parsed as a
        // String.
        return initObservable(createApiService().uploadPic(body), String.class, null, null, callBack);
    }

    public Disposable uploadPic(String filePath, IBaseHttpCallBack callBack)
    {
        String[] paths = filePath.replaceAll("\\\\", "/").split("/");
        String fileName = "";
        if (paths.length > 0)
        {
            fileName = paths[paths.length - 1];
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(filePath));
        MultipartBody body = new MultipartBody.Builder().setType(MediaType.parse("multipart/form-data;charset=utf-8")).addFormDataPart("file", fileName, fileBody).addPart(Headers.of("Content-Disposition", "form-data; name=\"file\";filename=" + fileName), RequestBody.create(MediaType.parse("image/*"), new File(filePath))).build();

        // Same upload without the type field; data is parsed as ResponseUploadPic.
        return initObservable(createApiService().uploadPic(body), ResponseUploadPic.class, null, null, callBack);
    }

    public static Map<String, String> getHeaders()
    {
        // Returns a new empty map on each call, since headers are added by AddGetParamInterceptor
        // instead.
        return new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> initMap(String url, Map<String, Object> map)
    {
        // Retrofit rejects a null QueryMap or FieldMap, so null becomes an empty map.
        if (map == null)
        {
            map = new HashMap<>();
        }

        LogUtils.e(url, map);
        return map;
    }

    /**
     * 处理返回
     */
    @SuppressWarnings("rawtypes")
    private Disposable initObservable(Observable<ResponseBody> observable, final Class model, final Class element, String url, final IBaseHttpCallBack callBack)
    {
        LogUtils.e(url);
        // Reading and parsing run on the io scheduler. An unreadable body ends in the error
        // consumer with its IOException. A JsonSyntaxException from parseData ends there too.
        return observable.subscribeOn(Schedulers.io()).map(responseBody -> {
            try
            {
                // string() reads and closes the whole body, so it can be called only once per
                // response.
                String json = responseBody.string();
                LogUtils.e(json);
                return parseData(json, model, element);
            }
            catch (IOException e)
            {
                e.printStackTrace();
                throw e;
            }
        }).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseNetModel>()
        {
            @SuppressWarnings("unchecked")
            @Override
            public void accept(BaseNetModel model) throws Exception
            {
                if (model != null)
                {
                    // Success is judged by code 0 alone, not by isSuccess.
                    if (model.getCode() == 0)
                    {
                        if (callBack != null)
                        {
                            // List requests get an empty ArrayList instead of null data, so list
                            // callers can iterate without a null check.
                            if (element != null && model.getData() == null)
                            {
                                model.setData(new ArrayList<>());
                            }
                            callBack.onSucess(url, model);
                        }
                    }
                    else if (401 == model.getCode())
                    {
                        // The stored token is blanked first, so the interceptor stops sending it
                        // from the next request on.
                        MMKV.defaultMMKV().encode("ZIYOU_TOKEN", "");
                        if (callBack instanceof IBaseHttpNoLoginCallBack)
                        {
                            ((IBaseHttpNoLoginCallBack) callBack).on401Back();
                        }
                        else
                        {
                            RouteUtil.forwardLogin();
                        }
                    }
                    else if (18652 == model.getCode())
                    {
                        // Code 18652 reaches only IBaseAllStatusWithCodeHttpCallBack; other
                        // callbacks get nothing but onFinish.
                        if (callBack instanceof IBaseAllStatusWithCodeHttpCallBack)
                        {
                            ((IBaseAllStatusWithCodeHttpCallBack) callBack).on18652(url, model.getMessage());
                        }
                    }
                    else
                    {
                        // Any other non-zero code only shows the server message as a toast, with
                        // no failure callback.
                        ToastUtils.showShort(BasicApplication.getContext(), model.getMessage());
                    }
                }
                // onFinish runs after every delivered model, whatever its code.
                if (callBack != null)
                {
                    callBack.onFinish();
                }
            }
        }, new ThrowableConsumer()
        {
            @Override
            public void accept(Throwable e) throws Exception
            {
                if (e instanceof HttpException)
                { //HTTP错误
                    HttpException httpException = (HttpException) e;
                    try
                    {
                        // The error body is passed to onError here. The general onError below
                        // fires again with the exception message, so this callback type sees two
                        // onError calls for one HTTP error.
                        String errorBody = httpException.response().errorBody().string();
                        LogUtils.e(httpException.response().code(), errorBody);
                        if (callBack instanceof IBaseAllStatusHttpCallBack)
                        {
                            ((IBaseAllStatusHttpCallBack) callBack).onError(url, errorBody);
                        }
                    }
                    catch (IOException e1)
                    {
                        if (callBack instanceof IBaseAllStatusHttpCallBack)
                        {
                            ((IBaseAllStatusHttpCallBack) callBack).onError(url, httpException.response().errorBody().string());
                        }
                        e1.printStackTrace();
                    }
                }
                // Here exceptionHandler is used for its log text, and for an HTTP 401 it also
                // opens the login route.
                LogUtils.e(exceptionHandler(e));
                // onFinish runs before the final onError, so a callback sees onError after finish.
                if (callBack != null)
                {
                    callBack.onFinish();
                }
                if (callBack instanceof IBaseAllStatusHttpCallBack)
                {
                    ((IBaseAllStatusHttpCallBack) callBack).onError(url, e.getMessage());
                }
            }
        });
    }

    /**
     * 错误异常提示
     */
    public static String exceptionHandler(Throwable e)
    {
        // The message is chosen by exception type, with the unknown-error text as default. An HTTP
        // 401 keeps that default, because its branch only opens login.
        String errorMsg = "未知错误";
        if (e instanceof UnknownHostException)
        {
            errorMsg = "网络不可用";
        }
        else if (e instanceof SocketTimeoutException)
        {
            errorMsg = "请求网络超时";
        }
        else if (e instanceof HttpException)
        {
            HttpException httpException = (HttpException) e;
            if (httpException.response().code() == 401)
            {
                RouteUtil.forwardLogin();
            }
            else
            {
                errorMsg = convertStatusCode((HttpException) e);
            }
        }
        else if (e instanceof ParseException || e instanceof JSONException || e instanceof JsonSyntaxException)
        {
            errorMsg = "数据解析错误";
        }
        return errorMsg;

    }

    /**
     * 错误状态码提供反馈信息,可自定义
     */
    private static String convertStatusCode(HttpException httpException)
    {
        String msg = null;
        // Messages are chosen by status band: 503 gets the server-error text, 404 the
        // request-rejected text and 302 the redirect text. Codes outside 300 to 599 use the HTTP
        // reason phrase.
        if (httpException.code() >= 500 && httpException.code() < 600)
        {
            msg = "服务器处理请求出错";
        }
        else if (httpException.code() >= 400 && httpException.code() < 500)
        {
            msg = "服务器无法处理请求";
        }
        else if (httpException.code() >= 300 && httpException.code() < 400)
        {
            msg = "请求被重定向到其他页面";
        }
        else
        {
            msg = httpException.message();
        }
        return msg;
    }

    /**
     * 解析数据
     */
    @SuppressWarnings({ "rawtypes" })
    public BaseNetModel parseData(String resp, Class model, Class element) throws JsonSyntaxException
    {
        // The first pass reads only the envelope, to check for success before the typed parse.
        cn.galbedex.common.net.model.BaseNetModel baseModel = mGson.fromJson(resp, cn.galbedex.common.net.model.BaseNetModel.class);
        if (baseModel == null)
        {
            // If Gson yields null, the raw text becomes data and success is set directly.
            baseModel = new cn.galbedex.common.net.model.BaseNetModel<>();
            baseModel.setData(resp);
            baseModel.success = true;
        }
        if (baseModel.isSuccess())
        {
            if (model != null)
            {
                // Parses the same text again as BaseNetModel<model>; for example, model User gives
                // BaseNetModel<User>.
                ParameterizedType parameterizedType = $Gson$Types.newParameterizedTypeWithOwner(null, cn.galbedex.common.net.model.BaseNetModel.class, model);
                baseModel = mGson.fromJson(resp, parameterizedType);
            }
            else if (element != null)
            {
                // For example, element Item gives BaseNetModel<ArrayList<Item>>.
                ParameterizedType parameterizedType = $Gson$Types.newParameterizedTypeWithOwner(null, cn.galbedex.common.net.model.BaseNetModel.class, $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, element));
                baseModel = mGson.fromJson(resp, parameterizedType);
            }
        }
        // When isSuccess is false, the untyped envelope from the first pass is returned and data
        // is left unconverted.
        return baseModel;
    }

    public static RequestBody convertToRequestBody(String str)
    {
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    //将单个File转化为MultipartBody.Part
    public static MultipartBody.Part filesToMultipartBodyParts(File files)
    {
        return filesToMultipartBodyParts("multipartFiles", files);
    }

    public static MultipartBody.Part filesToMultipartBodyParts(String pFormName, File files)
    {
        // The part uses the file's own name as its filename.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/otcet-stream"), files);
        return MultipartBody.Part.createFormData(pFormName, files.getName(), fileBody);
    }

    //将抽象出来的List<File>转化成List<MultipartBody.Part>
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> filesList)
    {
        // One part per file, in list order, all under the form name multipartFiles.
        List<MultipartBody.Part> parts = new ArrayList<>(filesList.size());
        for (File file : filesList)
        {
            MultipartBody.Part part = filesToMultipartBodyParts(file);
            parts.add(part);
        }
        return parts;
    }

    public static String Bitmap2StrByBase64(Bitmap bit)
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 40. Base64.DEFAULT inserts line
        // breaks into the output.
        bit.compress(Bitmap.CompressFormat.PNG, 40, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}
