/*
 * Holds one feed post: author, community, topic, text, counters, its images and a short list of
 * comments. The class and both nested types implement Serializable, so the whole object graph can
 * be Java-serialized, provided the List instances it holds are serializable too. Fields are
 * private with getters only, and any that are not filled keep 0, false or null.
 */
package top.torrovio.neighbor.entity;

import java.io.Serializable;
import java.util.List;

import top.torrovio.base.widget.NineGridView;

/**
 * One post of the neighbourhood feed with its images, counters and a preview of its comments.
 */
public class WeChatMomentEntity implements Serializable {

    private int postId;
    private String avatar;
    private String nickname;
    private String communityName;
    private String ctDateStr;
    private String topicTitle;
    private String content;
    /**
     * ImageBean elements are what a NineGridView can display through its UI interface.
     */
    private List<ImageBean> imageList;
    /**
     * Comment previews only; commentNum is a separate counter and need not match this list's size.
     */
    private List<ListBean> list;
    private int praiseNum;
    private boolean myPraise;
    private int commentNum;
    /**
     * An int flag, compared with 1, unlike the boolean flags around it.
     */
    private int myPost;
    /**
     * Whether the post is pinned in the feed, as the name top suggests.
     */
    private boolean top;
    private boolean manager;

    public int getPostId() {
        return postId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCtDateStr() {
        return ctDateStr;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getContent() {
        return content;
    }

    public List<ImageBean> getImageList() {
        return imageList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public boolean hasMyPraise() {
        return myPraise;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * 1 when the post is the user's own.
     */
    public int getMyPost() {
        return myPost;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isManager() {
        return manager;
    }

    /**
     * One image of a post; path is its URL.
     */
    public static class ImageBean implements NineGridView.UI, Serializable {
        private String path;
        /**
         * Has no getter, so nothing outside this class reads the order.
         */
        private int showOrder;

        /**
         * getUrl and getOriginal both return path, so the grid shows the same address as thumbnail
         * and full image.
         */
        @Override
        public String getUrl() {
            return path;
        }

        @Override
        public String getOriginal() {
            return path;
        }
    }

    /**
     * One comment shown under a post in the feed.
     */
    public static class ListBean implements Serializable {
        /**
         * Only the commenter's name and the text are kept for the feed preview.
         */
        private String nickname;
        private String commentContent;

        public String getNickname() {
            return nickname;
        }

        public String getCommentContent() {
            return commentContent;
        }
    }
}
