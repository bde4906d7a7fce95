package com.example.xsl.corelibrary.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post any object, subscribe to the {@link EventBase} events of one tag.
 * Events are delivered on the posting thread; subscribers dispose when they go.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * The events posted from now on whose tag equals {@code tag}.
     */
    public Observable<EventBase> toObservable(final String tag) {
        return bus.ofType(EventBase.class).filter(event -> tag.equals(event.getTag()));
    }
}
