package top.torrovio.message.entity;

/**
 * The replies under one notice comment.
 */
public class ReplyDetailsEntity {

}
