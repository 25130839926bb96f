// Stand-in for the Baidu map SDK (not served): the places suggested for a keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult {
    private final List<SuggestionInfo> mSuggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        mSuggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return new ArrayList<>(mSuggestions);
    }

    /** One suggested place: its name, city, district and point. */
    public static class SuggestionInfo {
        private final String mKey;
        private final String mCity;
        private final String mDistrict;
        private final LatLng mPt;

        SuggestionInfo(String key, String city, String district, LatLng pt) {
            mKey = key;
            mCity = city;
            mDistrict = district;
            mPt = pt;
        }

        public String getKey() {
            return mKey;
        }

        public String getCity() {
            return mCity;
        }

        public String getDistrict() {
            return mDistrict;
        }

        public LatLng getPt() {
            return mPt;
        }
    }
}
