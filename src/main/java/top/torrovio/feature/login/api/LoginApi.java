/*
 * Retrofit endpoints for the login flow: company lookup by name, login and password change with
 * prebuilt request bodies, logout for a registration id, and token refresh. Each reply comes
 * wrapped in a ResponseBean.
 */
package top.torrovio.feature.login.api;

import io.reactivex.Observable;

import java.util.LinkedList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import top.torrovio.feature.login.entity.CompanyEntity;
import top.torrovio.feature.login.entity.TokenEntity;
import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;

public interface LoginApi {

    /**
     * CompanyChooseFragment passes an empty name here.
     */
    @GET("login/company")
    Observable<ResponseBean<LinkedList<CompanyEntity>>> getCompany(@Query("companyName") String companyName);

    @POST("login")
    Observable<ResponseBean<UserInfoEntity>> login(@Body RequestBody body);

    /**
     * 退出登录
     */
    @POST("logout/{registrationId}")
    Observable<ResponseBean<Void>> logout(@Path("registrationId") String registrationId);

    /**
     * ChangePwdFragment sends the newPassword and oldPassword fields.
     */
    @PUT("saas/company/user/password/change")
    Observable<ResponseBean<UserInfoEntity>> changePwd(@Body RequestBody body);

    @GET("token/refresh")
    Observable<ResponseBean<TokenEntity>> getToken();

}
