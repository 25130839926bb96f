/*
 * Declares Retrofit endpoints that POST a caller-built request body to a path carrying a process
 * id. They cover remarks and replies on repair and complaint records, plus owner replies. Each of
 * the five returns an RxJava Observable of a ResponseBean with untyped data.
 */
package top.torrovio.feature.process.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import top.torrovio.foundation.datasource.network.bean.ResponseBean;

public interface ProcessApi {

    /**
     * The procId string fills the {procId} path segment, which Retrofit URL-encodes by default.
     */
    @POST("repair/remark/{procId}")
    Observable<ResponseBean<Object>> remark(
            @Path("procId") String procId,
            @Body RequestBody param);

    @POST("repair/reply/{procId}")
    Observable<ResponseBean<Object>> replay(
            @Path("procId") String procId,
            @Body RequestBody param);

    @POST("complaint/remark/{procId}")
    Observable<ResponseBean<Object>> complaintRemark(
            @Path("procId") String procId,
            @Body RequestBody param);

    @POST("complaint/reply/{procId}")
    Observable<ResponseBean<Object>> complaintReplay(
            @Path("procId") String procId,
            @Body RequestBody param);

    @POST("hi/owner/reply/{procId}")
    Observable<ResponseBean<Object>> ownerReplay(
            @Path("procId") String procId,
            @Body RequestBody param);
}
