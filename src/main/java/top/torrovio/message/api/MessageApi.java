/*
 * Declares the Retrofit endpoints for community messages, notices with their comments, and system
 * messages. Each call returns an RxJava Observable of ResponseBean, and the request is sent when
 * it is subscribed. Paged list and publish/reply calls take a prepared RequestBody. Id-based calls
 * put the int id into the relative path.
 */
package top.torrovio.message.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import top.torrovio.foundation.datasource.network.bean.BaseRefreshBean;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.message.entity.CheckCountEntity;
import top.torrovio.message.entity.NoticeEntity;
import top.torrovio.message.entity.NoticeMessageEntity;
import top.torrovio.message.entity.ReplyDetailsEntity;
import top.torrovio.message.entity.SystemMessageDetailsContentEntity;
import top.torrovio.message.entity.SystemMessageDetailsEntity;
import top.torrovio.message.entity.SystemNoticeEntity;

/**
 * Message Api class;
 */
public interface MessageApi {

    /**
     * 消息列表
     */
    @POST("community/user/msg/page")
    Observable<ResponseBean<BaseRefreshBean<NoticeMessageEntity>>> getMessageList(@Body RequestBody requestBody);

    /**
     * 获取各类消息未查看状态
     */
    @GET("community/user/msg/check/all")
    Observable<ResponseBean<CheckCountEntity>> getCheckCount();

    /**
     * 获取公告列表
     */
    @POST("notice/page")
    Observable<ResponseBean<BaseRefreshBean<NoticeEntity>>> getNoticeList(@Body RequestBody requestBody);

    /**
     * 获取系统消息
     */
    @POST("company/user/sys/msg/page")
    Observable<ResponseBean<BaseRefreshBean<SystemNoticeEntity>>> getSystemNoticeList(@Body RequestBody requestBody);

    /**
     * 公告评论列表
     */
    @POST("notice/comment/page")
    Observable<ResponseBean<BaseRefreshBean<SystemMessageDetailsEntity>>> getNoticeCommentList(@Body RequestBody requestBody);

    /**
     * 回复公告评论
     */
    @POST("notice/comment/reply")
    Observable<ResponseBean<SystemMessageDetailsEntity>> replyComment(@Body RequestBody requestBody);

    /**
     * 评论回复列表
     */
    @GET("notice/comment/detail/{id}")
    Observable<ResponseBean<ReplyDetailsEntity>> getNoticeCommentDetails(@Path("id") int id);

    /**
     * 发布评论
     */
    @POST("notice/comment/publish")
    Observable<ResponseBean<SystemMessageDetailsEntity>> publishComment(@Body RequestBody requestBody);

    /**
     * 获取公告评论的文章内容
     */
    @GET("notice/detail/{id}")
    Observable<ResponseBean<SystemMessageDetailsContentEntity>> getNoticeCommentContent(@Path("id") int id);

    /**
     * 赞
     */
    @PUT("notice/comment/praise/{id}")
    Observable<ResponseBean<Void>> praise(@Path("id") int id);

    /**
     * Marks every community message as read; msgReadSingle does the same for the one message whose
     * id is placed in the path.
     */
    @PUT("community/user/msg/read/all")
    Observable<ResponseBean<Void>> msgReadAll();

    @PUT("community/user/msg/read/{msgId}")
    Observable<ResponseBean<Void>> msgReadSingle(@Path("msgId") int msgId);

    /**
     * Marks system messages as read, either all of them or the single one named by the msgId path
     * value.
     */
    @PUT("company/user/sys/msg/read/all")
    Observable<ResponseBean<Void>> noticeReadAll();

    @PUT("company/user/sys/msg/read/{msgId}")
    Observable<ResponseBean<Void>> noticeReadSingle(@Path("msgId") int msgId);

    /**
     * Deletes the notice comment with this id; success carries no body, only the ResponseBean
     * wrapper.
     */
    @DELETE("notice/comment/del/{id}")
    Observable<ResponseBean<Void>> delComment(@Path("id") int id);
}
