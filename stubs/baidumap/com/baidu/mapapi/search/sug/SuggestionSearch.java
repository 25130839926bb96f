// Stand-in for the Baidu map SDK (not served): place suggestions for a keyword. Suggesting places
// is the map search server's part; this one knows a few places and answers, on the main thread,
// with those whose name holds the keyword (only the option's city's with citylimit).
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    /** The places known: name, city, district, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"阳光花园", "杭州市", "西湖区", 30.2893, 120.1270},
            {"碧水湾", "杭州市", "滨江区", 30.2085, 120.2110},
            {"翠竹苑", "杭州市", "拱墅区", 30.2920, 120.1480},
            {"滨江一号", "杭州市", "滨江区", 30.2160, 120.2200},
            {"西湖文化广场", "杭州市", "拱墅区", 30.2770, 120.1650},
            {"杭州东站", "杭州市", "上城区", 30.2910, 120.2130},
            {"智慧新城", "宁波市", "鄞州区", 29.8160, 121.5480},
            {"星河湾", "宁波市", "江北区", 29.9010, 121.4930},
            {"泉城广场", "济南市", "历下区", 36.6610, 117.0220},
            {"大明湖", "济南市", "历下区", 36.6750, 117.0260},
            {"济南西站", "济南市", "槐荫区", 36.6700, 116.8900},
    };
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
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            String name = (String) place[0];
            String city = (String) place[1];
            if (name.contains(option.mKeyword) && (!option.mCityLimit || city.equals(option.mCity))) {
                found.add(new SuggestionResult.SuggestionInfo(name, city, (String) place[2], new LatLng((Double) place[3], (Double) place[4])));
            }
        }
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetSuggestionResult(new SuggestionResult(found));
            }
        });
        return true;
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }
}
