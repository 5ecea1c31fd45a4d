package com.ixvelor.mycoachclassic.bean.publisher;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Hands what one screen publishes to the screens that observe it at that time.
 */
public abstract class RxPublisher<T> {

    private final PublishSubject<T> subject = PublishSubject.create();

    public void publish(T value) {
        subject.onNext(value);
    }

    public Observable<T> getObservable() {
        return subject;
    }
}
