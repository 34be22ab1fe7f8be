package com.dortano.network.callback;

/**
 * Result of one request, delivered on the main thread: onNext with the data of a successful
 * answer (may be null), or onError with an ApiException. A cached request may call onNext twice,
 * first with the cached data and then with different data from the server.
 */
public abstract class AbstractSimpleCallBack<T> {

    public abstract void onNext(T t);

    public abstract void onError(Throwable e);
}
