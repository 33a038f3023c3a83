/*
 * A single shared, stateless flatMap step. It takes the first News of a non-empty list and emits
 * that story's picture as a one-item Observable for NewsPicAction.
 */
package com.dornetec.managers.receivers;

import com.dornetec.models.pojo.News;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class NewsPicFunc implements Func1 {
    private static final NewsPicFunc INSTANCE = new NewsPicFunc();
    private NewsPicFunc(){}

    public static Func1 getInstance(){
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        List<News> newsList = (List<News>)o;
        return Observable.just(newsList.get(0).getPic());
    }
}
