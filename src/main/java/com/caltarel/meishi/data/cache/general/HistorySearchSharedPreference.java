/*
 * Keeps search history for each HistorySearch.Type in a preferences store named "historySearch",
 * as one comma-joined string per type name. Writes go through setSearchHistory or
 * clearSearchHistory. The Observable methods then read that string back and split it into a list,
 * most recent first.
 */
package com.caltarel.meishi.data.cache.general;

import android.text.TextUtils;

import com.caltarel.meishi.common.sharedpreference.SharePreferencePlus;
import com.caltarel.meishi.domain.entity.general.HistorySearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class HistorySearchSharedPreference extends SharePreferencePlus{


    private static HistorySearchSharedPreference historySearchSharedPreference;
    private static final String NAME = "historySearch";

    @Inject
    public HistorySearchSharedPreference(){
        super(NAME);
    }

    public static HistorySearchSharedPreference getInstance(){
        // The static field is only read here, so each call constructs a new instance over the same
        // store name.
        return historySearchSharedPreference == null?new HistorySearchSharedPreference():historySearchSharedPreference;
    }

    private String getSearchHistory(String name) {
        return getStringValue(name, "");
    }

    public void setSearchHistory(String name,String saveKey){
        // An empty stored value splits into one empty string, which is kept. Saving "tofu" to an
        // empty history therefore stores "tofu,". An existing key moves to the front: "a,b,c" with
        // "b" becomes "b,a,c". A key containing a comma reads back as several entries.
        List<String> l= Arrays.asList(getSearchHistory(name).split(","));
        ArrayList<String> list=new ArrayList<>(l);
        if (list.contains(saveKey))
            list.remove(saveKey);
        list.add(0, saveKey);
        editStringValue(name, TextUtils.join(",", list));
    }

    public void clearSearchHistory(String name){
        editStringValue(name, "");
    }


    public Observable<List<String>> addHistory(HistorySearch.Type type, String key){
        setSearchHistory(type.name(), key);
        return getObservableSearchHistory(type.name());
    }

    public Observable<List<String>> clearHistory(HistorySearch.Type type) {
        clearSearchHistory(type.name());
        return getObservableSearchHistory(type.name());
    }

    public Observable<List<String>> getHistoryList(HistorySearch.Type type) {
        return getObservableSearchHistory(type.name());
    }

    public Observable<List<String>> getObservableSearchHistory(String name){
        String history = getSearchHistory(name);
        // split drops trailing empty strings, so "tofu," reads back as [tofu]. The isEmpty check
        // makes an empty store give an empty list rather than [""].
        return TextUtils.isEmpty(history) ?
                Observable.<List<String>>just(new ArrayList<String>())
                : Observable.from(history.split(",")).toList();
    }
}
