package top.torrovio.foundation.datasource.network.bean;

import top.torrovio.foundation.constants.Constants;

/**
 * The reply envelope every Retrofit interface returns. Failed requests that never reached the
 * server are also handed to the callbacks as a ResponseBean, with one of the local
 * Constants.NET_CODE error codes and a message to show.
 */
public class ResponseBean<T> extends BaseResponseBean<T> {

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // Only the exact SUCCESS code counts; a body code of 201, for instance, is a failure even
        // with HTTP 200.
        return code == Constants.NET_CODE.SUCCESS;
    }

    @Override
    public String toString() {
        // Prints data through its own toString.
        return "ResponseBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
