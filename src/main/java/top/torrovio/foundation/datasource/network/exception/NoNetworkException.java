package top.torrovio.foundation.datasource.network.exception;

import java.io.IOException;

import top.torrovio.foundation.constants.Constants;

/**
 * Thrown for a request made while the device has no network connection; the request is not sent.
 */
public class NoNetworkException extends IOException {

    /**
     * Must stay a compile-time constant: NetWorkDelegate.errorMessage uses it as a case label.
     */
    public static final int STATUS_CODE_NO_NETWORK = Constants.NET_CODE.NETWORK_EXCEPTION;

    public NoNetworkException() {
        super("网络不可用，请检查网络设置");
    }
}
