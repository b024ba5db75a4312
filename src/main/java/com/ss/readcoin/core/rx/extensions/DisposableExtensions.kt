/*
 * Ties a Disposable to a LifecycleOwner: an observer on its lifecycle calls dispose when
 * ON_DESTROY arrives.
 */
package com.ss.readcoin.core.rx.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.disposeBy(owner: LifecycleOwner) {
  owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dispose() })
}
