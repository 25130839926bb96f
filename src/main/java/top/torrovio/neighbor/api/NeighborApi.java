/*
 * A Retrofit service interface for the neighbour feature's HTTP endpoints, covering moment posts,
 * comments, praise, deletion, topics and followed posts. Each method returns an RxJava Observable
 * of a ResponseBean envelope, and the request runs when that Observable is subscribed. List
 * queries send a caller-built RequestBody and get back a BaseRefreshBean page. Single-item actions
 * put an int id into the relative path, which Retrofit resolves against its configured base URL.
 */
package top.torrovio.neighbor.api;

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
import top.torrovio.neighbor.entity.CommentEntityWrapper;
import top.torrovio.neighbor.entity.FollowEntity;
import top.torrovio.neighbor.entity.TopicEntity;
import top.torrovio.neighbor.entity.WeChatMomentEntity;

public interface NeighborApi {

    /**
     * Caller builds and encodes the body, such as paging fields; it is sent as is, and the reply
     * is one page of moments.
     */
    @POST("bbs/post/list")
    Observable<ResponseBean<BaseRefreshBean<WeChatMomentEntity>>> getHomeMomentList(@Body RequestBody requestBody);

    /**
     * Same request and response shapes as getHomeMomentList, sent to the "list/my" path instead.
     */
    @POST("bbs/post/list/my")
    Observable<ResponseBean<BaseRefreshBean<WeChatMomentEntity>>> getMomentList(@Body RequestBody requestBody);

    @POST("bbs/post/publish")
    Observable<ResponseBean<WeChatMomentEntity>> publishMoment(@Body RequestBody requestBody);

    /**
     * PUT with no body; the id is put into the path, and the Void payload means only the envelope
     * carries data.
     */
    @PUT("bbs/post/praise/{postId}")
    Observable<ResponseBean<Void>> praise(@Path("postId") int postId);

    @PUT("bbs/post/comment/praise/{commentId}")
    Observable<ResponseBean<Void>> praiseComment(@Path("commentId") int commentId);

    @GET("bbs/post/detail/{postId}")
    Observable<ResponseBean<WeChatMomentEntity>> getMomentDetails(@Path("postId") int postId);

    /**
     * Returns a page of comment wrappers for one moment, so paging and the target moment must be
     * in the body.
     */
    @POST("bbs/post/comment/page")
    Observable<ResponseBean<BaseRefreshBean<CommentEntityWrapper>>> getMomentDetailsReplyList(@Body RequestBody requestBody);

    @POST("bbs/post/reply")
    Observable<ResponseBean<CommentEntityWrapper>> commentMoment(@Body RequestBody requestBody);

    /**
     * Differs from commentMoment only by path; both return the created comment wrapper.
     */
    @POST("bbs/post/comment/reply")
    Observable<ResponseBean<CommentEntityWrapper>> commentMomentReply(@Body RequestBody requestBody);

    @GET("bbs/post/comment/detail/{commentId}")
    Observable<ResponseBean<CommentEntityWrapper>> getCommentMomentReplyList(@Path("commentId") int commentId);

    @DELETE("bbs/post/del/{postId}")
    Observable<ResponseBean<Void>> deleteMoment(@Path("postId") int postId);

    @DELETE("bbs/post/comment/del/{commentId}")
    Observable<ResponseBean<Void>> deleteMomentComment(@Path("commentId") int commentId);

    /**
     * Returns one TopicEntity for the community, not a page.
     */
    @GET("bbs/topic/list/{communityId}")
    Observable<ResponseBean<TopicEntity>> getTopicList(@Path("communityId") int communityId);

    /**
     * Pages are of FollowEntity rather than WeChatMomentEntity.
     */
    @POST("bbs/post/follow/my")
    Observable<ResponseBean<BaseRefreshBean<FollowEntity>>> getFollowMoment(@Body RequestBody requestBody);
}
