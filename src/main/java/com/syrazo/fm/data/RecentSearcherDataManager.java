/*
 * Keeps recent search words, newest first and at most nine. They are persisted in the local cache
 * under SEARCH_HISTORY and pushed to observers. Each change saves history and then publishes the
 * word list on a BehaviorSubject, so a new subscriber to observeWords first receives the current
 * list. The constructor loads the saved history, or starts and saves an empty one.
 */
package com.syrazo.fm.data;

import com.syrazo.fm.FMApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RecentSearcherDataManager {
    /** 单例 */
    private static RecentSearcherDataManager instance;

    public static RecentSearcherDataManager getInstance() {
        if (instance == null) {
            synchronized (RecentSearcherDataManager.class) {
                if (null == instance) {
                    instance = new RecentSearcherDataManager();
                }
            }
        }

        return instance;
    }

    /** 数据变更通知*/
    private BehaviorSubject<List<String>> wordsSubject = BehaviorSubject.create();
    /** 缓存的历史数据 */
    private Data history;

    private RecentSearcherDataManager() {
        history = (Data) FMApplication.getLocalCache().getAsObject("SEARCH_HISTORY");
        if (history == null) {
            history = new Data();
            saveHistory();
        }
        publishWords();
    }

    /**
     * 保存搜索的历史记录
     */
    private void saveHistory() {
        FMApplication.getLocalCache().put("SEARCH_HISTORY", history);
    }

    private void publishWords() {
        // Publishes the live list held by history rather than a copy, so observers share the same
        // object that later changes modify.
        this.wordsSubject.onNext(getWords());
    }

    /**
     * 添加搜索新子
     * @param word 搜索的关键字
     */
    public void addWord(String word) {
        this.history.add(word);
        saveHistory();
        publishWords();
    }

    /**
     * 获取所有的历史词
     */
    public List<String> getWords() {
        // Callers get the stored list itself, so changing it changes the history.
        return this.history.words;
    }

    /**
     * 观察历史数据变化
     */
    public Observable<List<String>> observeWords() {
        return this.wordsSubject;
    }

    /**
     * 清空历史搜索词
     */
    public void clearHistory() {
        history.clear();
        saveHistory();
        publishWords();
    }

    public static class Data implements Serializable {
        private final static int MAX_WORDS = 9;
        private List<String> words;
        public Data() {
            words = new ArrayList<>();
        }

        /**
         * An equal word already present is moved to the front rather than kept twice; for example,
         * [a, b, c] with add(b) gives [b, a, c].
         */
        public synchronized void add(String word) {
            int count = words.size();
            for (int i = 0; i < count; i++) {
                String item = words.get(i);
                if (item.equals(word)) {
                    words.remove(item);
                    break;
                }
            }
            words.add(0, word);
            check();
        }

        public void check() {
            // Removes entries from index MAX_WORDS onward, so adding a tenth word to nine drops
            // the oldest one at the end.
            while (this.words.size() > MAX_WORDS) {
                words.remove(MAX_WORDS);
            }
        }

        public void clear() {
            this.words.clear();
        }
    }
}
