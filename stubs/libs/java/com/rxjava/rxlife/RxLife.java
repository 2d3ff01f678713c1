/*
 * Binds each subscription's Disposable to a lifecycle's ON_DESTROY, registered on the main thread,
 * or to a ViewModel's close; unlike RxLife, whose converter yields an ObservableLife, this returns
 * a plain Observable.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for RxLife (RxJava3 flavour; not served here): observable.to(RxLife.to(owner)) ties the
 * subscription to owner, which disposes it when its lifecycle is destroyed (a LifecycleOwner) or
 * when it is cleared (a ViewModel).
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, Observable<T>> to(LifecycleOwner owner) {
        return upstream -> upstream.doOnSubscribe(d -> onMain(() -> bind(owner.getLifecycle(), d)));
    }

    public static <T> ObservableConverter<T, Observable<T>> to(ViewModel viewModel) {
        return upstream -> upstream.doOnSubscribe(d -> viewModel.addCloseable(d::dispose));
    }

    private static void bind(Lifecycle lifecycle, Disposable disposable) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            disposable.dispose();
            return;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    disposable.dispose();
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
