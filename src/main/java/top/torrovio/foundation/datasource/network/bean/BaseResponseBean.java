package top.torrovio.foundation.datasource.network.bean;

/**
 * The server's reply envelope: {"code": 200, "msg": "...", "data": ...}. A code of
 * Constants.NET_CODE.SUCCESS (200) means the request was carried out.
 */
public class BaseResponseBean<T> {

    /**
     * 0 when the reply has no code key, which isSuccess treats as failure.
     */
    protected int code;
    protected String msg;
    protected T data;

    public int getErrorCode() {
        return code;
    }
}
