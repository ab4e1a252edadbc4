/*
 * Declares the Retrofit endpoints that ApiManager calls. Each method returns the raw ResponseBody
 * as an RxJava Observable, so all parsing happens in ApiManager. Apart from uploadPic, the target
 * comes from the @Url argument, resolved against the base URL set when the service is built.
 * Per-call headers come from a map.
 */
package cn.galbedex.common.net;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService
{
    /**
     * Map entries are appended as query parameters, each value through its toString.
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> maps);

    @GET
    Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    @GET
    Observable<ResponseBody> get2Json(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Form-encoded: map entries become url-encoded body fields.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> maps);

    /**
     * Java overload resolution picks this method for a List of parts and the next one for a single
     * part.
     */
    @Multipart
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @PartMap Map<String, RequestBody> streamMap, @Part List<MultipartBody.Part> files);

    @Multipart
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @PartMap Map<String, RequestBody> streamMap, @Part MultipartBody.Part file);

    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST
    Observable<ResponseBody> post2Json(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * id is appended as the id query parameter.
     */
    @DELETE
    Observable<ResponseBody> delete(@Url String url, @HeaderMap Map<String, String> headers, @Query("id") String id);

    @PUT
    Observable<ResponseBody> put(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> maps);

    @PUT
    Observable<ResponseBody> put(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * The leading slash makes this path resolve from the host root of the base URL, dropping any
     * path the base URL has.
     */
    @POST("/api-common/common/aliyun/upload")
    Observable<ResponseBody> uploadPic(@Body RequestBody file);
}
