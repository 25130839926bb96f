/*
 * Gives the app one entry point to the Room database. Writes go to the networkIO executor inside a
 * transaction, so each call returns before its data is stored. Reads come back as LiveData from
 * the DAOs, or through an RxJava pipeline that queries on an io thread and answers on the main
 * thread. Writes and the Rx lookups choose a DAO by a table-name string. init must run before any
 * other method, since both fields stay null until then.
 */
package top.torrovio.foundation.datasource.db;

import android.content.Context;

import androidx.lifecycle.LiveData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import top.torrovio.foundation.datasource.db.entity.DeviceInfo;
import top.torrovio.foundation.datasource.db.entity.DeviceType;
import top.torrovio.foundation.datasource.db.entity.Inspection;
import top.torrovio.foundation.datasource.db.entity.Maintain;
import top.torrovio.foundation.datasource.db.entity.OfflineTable;
import top.torrovio.foundation.datasource.db.entity.UpdateTable;
import top.torrovio.foundation.utils.ToastUtil;

public class DataRepository {

    private AppDatabase mDatabase;

    private AppExecutors mExecutors;

    /**
     * Holder idiom: Inner is loaded, and sInstance built, once on the first getInstance call,
     * which makes the singleton lazy without locking.
     */
    private static class Inner {
        private static DataRepository sInstance = new DataRepository();
    }

    private DataRepository() {

    }

    public static DataRepository getInstance() {
        return Inner.sInstance;
    }

    public void init(Context context) {
        this.mExecutors = new AppExecutors();
        this.mDatabase = AppDatabase.getInstance(context, mExecutors);
    }

    public AppExecutors getExecutors() {
        return this.mExecutors;
    }

    public void clear() {
        mExecutors.networkIO().execute(() -> mDatabase.clearAllTables());
    }

    public LiveData<List<OfflineTable>> queryOfflineAll() {
        return mDatabase.mOfflineDao().queryAll();
    }

    public LiveData<List<UpdateTable>> getAllAsync() {
        return mDatabase.mUpdateDao().queryAllAsync();
    }

    /**
     * The whole list is written in one transaction; elements must be the entity type that
     * tableName selects, and an unknown name writes nothing.
     */
    public <T> void insertList(String tableName, List<T> list) {
        mExecutors.networkIO().execute(() -> {
            try {
                // For inspection and maintain, clean and insert share this transaction, so a
                // failing insert rolls the clean back and the old rows stay.
                mDatabase.runInTransaction(() -> {
                    if ("updateTables".equals(tableName)) {
                        // The cast is unchecked, so a wrong element type fails only when the DAO
                        // reads an element, and lands in the catch below.
                        mDatabase.mUpdateDao().insert((List<UpdateTable>) list);
                    } else if ("offlineInspection".equals(tableName)) {
                        mDatabase.mOfflineDao().insert((List<OfflineTable>) list);
                    } else if ("device".equals(tableName)) {
                        mDatabase.mDeviceDao().insert((List<DeviceInfo>) list);
                    } else if ("devicetype".equals(tableName)) {
                        mDatabase.mDeviceTypeDao().insert((List<DeviceType>) list);
                    } else if ("inspection".equals(tableName)) {
                        mDatabase.mInspectionDao().clean();
                        mDatabase.mInspectionDao().insert((List<Inspection>) list);
                    } else if ("maintain".equals(tableName)) {
                        mDatabase.mMaintainDao().clean();
                        mDatabase.mMaintainDao().insert((List<Maintain>) list);
                    }
                });
            } catch (Exception e) {
                // The caller gets no result; a failure is only shown as a toast of its message.
                ToastUtil.show(e.getMessage());
            }
        });
    }

    /**
     * Insert one
     *
     * @param tableName tableName
     * @param item      entity
     * @param <T>       entity
     */
    public <T> void insertOne(String tableName, T item) {
        // Only updateTables and offlineInspection are handled; any other name commits an empty
        // transaction.
        mExecutors.networkIO().execute(() -> {
            try {
                mDatabase.runInTransaction(() -> {
                    if ("updateTables".equals(tableName)) {
                        mDatabase.mUpdateDao().insert((UpdateTable) item);
                    } else if ("offlineInspection".equals(tableName)) {
                        mDatabase.mOfflineDao().insert((OfflineTable) item);
                    }
                });
            } catch (Exception e) {
                ToastUtil.show(e.getMessage());
            }
        });
    }

    /**
     * There is no catch here, so unlike the inserts a failure is not shown as a toast.
     */
    public void updateTableStatus(UpdateTable item) {
        mExecutors.networkIO().execute(() -> mDatabase.runInTransaction(() -> {
            mDatabase.mUpdateDao().update(item);
        }));
    }

    public void updateTableListStatus(List<UpdateTable> item) {
        mExecutors.networkIO().execute(() -> {
            mDatabase.runInTransaction(() -> {
                mDatabase.mUpdateDao().update(item);
            });
        });
    }

    public void updateOfflineTable(OfflineTable item) {
        mExecutors.networkIO().execute(() -> mDatabase.runInTransaction(() -> {
            mDatabase.mOfflineDao().update(item);
        }));
    }

    public void deleteOfflineTable(OfflineTable item) {
        mExecutors.networkIO().execute(() -> mDatabase.runInTransaction(() -> {
            mDatabase.mOfflineDao().delete(item);
        }));
    }

    /**
     * Queries once on an io thread and delivers to callback on the main thread. deviceInfo takes
     * an Integer id for deviceId or a String for qrCode, so getObservable("deviceInfo", 7, cb)
     * calls queryOneById(7). checkItemList and maintainItemList need an Integer; a wrong type
     * throws inside create, which RxJava routes to callback.onError.
     */
    public <T> void getObservable(String tableName, Object id, Callback<T> callback) {
        Observable.<T>create(emitter -> {
            Object news = null;
            if ("checkItemList".equals(tableName)) {
                news = mDatabase.mInspectionDao().queryInspectionList((Integer) id);
            } else if ("updateTables".equals(tableName)) {
                news = mDatabase.mUpdateDao().queryAllSync();
            } else if ("deviceInfo".equals(tableName)) {
                if (id instanceof Integer) {
                    news = mDatabase.mDeviceDao().queryOneById((Integer) id);
                } else if (id instanceof String) {
                    news = mDatabase.mDeviceDao().queryOne((String) id);
                }
            } else if ("offlineInspection".equals(tableName)) {
                news = mDatabase.mOfflineDao().queryAllSync();
            } else if ("maintainItemList".equals(tableName)) {
                news = mDatabase.mMaintainDao().queryMaintainList((Integer) id);
            }
            // Exactly one value is emitted and the stream is never completed.
            emitter.onNext((T) news);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                callback.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            // Empty because Callback has no completion method.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * No schedulers are set here, so the offline query runs on the subscribing thread; the raw
     * emitter cast lets the list be emitted as T.
     */
    public <T> Observable<T> getObservable() {
        return Observable.create(emitter -> ((ObservableEmitter) emitter).onNext(mDatabase.mOfflineDao().queryAllSync()));
    }

    public interface Callback<T> {
        void onSubscribe(Disposable disposable);

        void onNext(T t);

        void onError(Throwable e);
    }
}
