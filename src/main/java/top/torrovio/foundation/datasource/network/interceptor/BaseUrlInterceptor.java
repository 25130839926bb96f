/*
 * Reads BASE_URL again on each request and, when it holds a usable URL, swaps the request's
 * address before passing it on. Addresses under NetWorkManager's base URL keep everything after
 * that base; any other address keeps its path and only changes server.
 */
package top.torrovio.foundation.datasource.network.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import top.torrovio.foundation.datasource.network.NetWorkManager;

/**
 * The app's server switch: while BASE_URL is set (DialogUtils.showBaseUrlConfig), each request
 * goes to that server instead, with the path it has below NetWorkManager's base URL kept.
 */
public class BaseUrlInterceptor implements Interceptor {

    public static String BASE_URL;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Copied once so that a change to BASE_URL during this call cannot mix two servers.
        String target = BASE_URL;
        // A blank or unparsable value gives null and the request goes out unchanged.
        HttpUrl targetUrl = target == null || target.isEmpty() ? null : HttpUrl.parse(target.endsWith("/") ? target : target + "/");
        if (targetUrl == null) {
            return chain.proceed(request);
        }
        String url = request.url().toString();
        String base = NetWorkManager.getInstance().getBaseURL();
        HttpUrl newUrl;
        if (base != null && url.startsWith(base)) {
            newUrl = HttpUrl.parse(targetUrl.toString() + url.substring(base.length()));
        } else {
            newUrl = request.url().newBuilder()
                    .scheme(targetUrl.scheme())
                    .host(targetUrl.host())
                    .port(targetUrl.port())
                    .build();
        }
        return chain.proceed(request.newBuilder().url(newUrl).build());
    }
}
