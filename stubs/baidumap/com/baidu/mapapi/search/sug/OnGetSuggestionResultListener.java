// Stand-in for the Baidu map SDK (not served): told the answer to a suggestion request.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
