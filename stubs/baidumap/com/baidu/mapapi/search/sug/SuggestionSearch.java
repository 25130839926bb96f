// Stand-in for the Baidu map SDK (not served): place suggestions for a keyword. Suggesting places
// is the map search server's part; with no server here every request is answered, on the main
// thread, with no suggestions.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class SuggestionSearch {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener mListener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        mListener = listener;
    }

    /** Sends the request; the listener gets the answer. False if there is no keyword to ask for. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.mKeyword == null || option.mKeyword.isEmpty()) {
            return false;
        }
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetSuggestionResult(new SuggestionResult(new ArrayList<>()));
            }
        });
        return true;
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }
}
