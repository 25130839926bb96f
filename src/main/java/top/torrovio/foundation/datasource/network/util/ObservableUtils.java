package top.torrovio.foundation.datasource.network.util;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.NetWorkManager;
import top.torrovio.foundation.datasource.network.api.FoundationApi;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;

/**
 * Ready-made Observables: file uploads, a countdown, and delayed or repeated work on the main
 * thread.
 */
public class ObservableUtils {

    /**
     * Multipart field names of an upload: the kind of file (FilePathType), each file, and the
     * JSON record sent along with the files.
     */
    public static final String PART_TYPE = "type";
    public static final String PART_FILE = "file";
    public static final String PART_JSON = "json";

    public interface DoOnNext<T> {
        void doOnNext(T t);
    }

    public interface IntervalCallback<T> {
        void onNext(T t);

        void onError(Throwable e);

        void onComplete();
    }

    /**
     * Uploads one file of any kind.
     */
    public static Observable<ResponseBean<FileUrlEntity>> createUpLoadFile(File file) {
        return createUpLoadFile(Collections.singletonList(file), Constants.FilePathType.FILE, null);
    }

    public static Observable<ResponseBean<FileUrlEntity>> createUpLoadFile(File file, Constants.FilePathType type, Context context) {
        return createUpLoadFile(Collections.singletonList(file), type, context);
    }

    /**
     * Uploads images.
     */
    public static Observable<ResponseBean<FileUrlEntity>> createUpLoadFile(List<File> files, Context context) {
        return createUpLoadFile(files, Constants.FilePathType.IMAGE, context);
    }

    /**
     * The reply lists the stored files' URLs in the order of the list. The body is built when the
     * Observable is subscribed, so a missing file fails the request (FileNotFoundException).
     */
    public static Observable<ResponseBean<FileUrlEntity>> createUpLoadFile(List<File> files, Constants.FilePathType type, Context context) {
        // defer builds the body, and the API, only at subscribe time, so each resubscription (e.g.
        // a retry) sends a freshly built body.
        return Observable.defer(() -> NetWorkManager.getInstance().getRetrofit().create(FoundationApi.class)
                .upload(filesToMultipartBody(type, files, context, null)));
    }

    /**
     * A multipart form with the file kind, the files and, when json is not null, a JSON record.
     */
    public static MultipartBody filesToMultipartBody(Constants.FilePathType type, List<File> files, Context context, String json) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(PART_TYPE, type.getFilePathType());
        for (File file : files) {
            // The type is guessed from the file name's extension. Unknown extensions are sent as
            // application/octet-stream.
            String contentType = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(contentType == null ? "application/octet-stream" : contentType);
            // All files share the field name "file", so the server receives them as one list in
            // list order.
            builder.addFormDataPart(PART_FILE, file.getName(), RequestBody.create(mediaType, file));
        }
        if (json != null) {
            // A null file name makes this a plain form field rather than a file.
            builder.addFormDataPart(PART_JSON, null, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        }
        return builder.build();
    }

    /**
     * Counts down once a second from seconds to 0, then completes.
     */
    public static Observable<Long> createTimer(int seconds) {
        // This emits seconds + 1 values, the first at once. For seconds = 3, ticks 0,1,2,3 become
        // 3,2,1,0, and 0 arrives after 3 s.
        return Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .map(tick -> seconds - tick);
    }

    /**
     * Runs doOnNext on the main thread after delay milliseconds.
     */
    public static Disposable postDelay(int delay, DoOnNext<Long> doOnNext) {
        // The timer fires on RxJava's computation thread; observeOn moves the call to the main
        // thread. Disposing before the delay cancels it.
        return Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doOnNext::doOnNext);
    }

    public static Disposable postDelay(int delay, Runnable runnable) {
        return postDelay(delay, (DoOnNext<Long>) tick -> runnable.run());
    }

    /**
     * Calls onNext on the main thread count times with 0, 1, ..., the first after initialDelay
     * milliseconds and then every period milliseconds, then onComplete.
     */
    public static Disposable postInternal(int initialDelay, int period, int count, IntervalCallback<Long> callBack) {
        // Disposing the returned Disposable stops the calls early; onComplete is then not called.
        return Observable.intervalRange(0, count, initialDelay, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onNext, callBack::onError, callBack::onComplete);
    }
}
