package top.torrovio.foundation.datasource.network.api;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import top.torrovio.foundation.datasource.network.base_entity.CommunityEntity;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.base_entity.StarEntity;
import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;

/**
 * Requests shared by several modules.
 */
public interface FoundationApi {

    /**
     * The user's community when the user has exactly one; no data otherwise.
     */
    @GET("community/check")
    Observable<ResponseBean<CommunityEntity>> checkCommunity();

    /**
     * Paths have no leading "/", so Retrofit resolves them below the base URL's path rather than
     * at the host root. Each call is an Observable that sends nothing until subscribed.
     */
    @GET("saas/company/user")
    Observable<ResponseBean<UserInfoEntity>> getUserInfo();

    /**
     * The labels of the rating stars.
     */
    @GET("star/list")
    Observable<ResponseBean<List<StarEntity>>> starList();

    /**
     * Stores the files of a multipart body (ObservableUtils.filesToMultipartBody) and returns
     * their URLs.
     */
    @POST("file/upload")
    Observable<ResponseBean<FileUrlEntity>> upload(@Body MultipartBody body);
}
