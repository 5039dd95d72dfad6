/*
 * Extension functions that attach callbacks to data-binding observables, optionally tied to a
 * Lifecycle. Each public overload wraps the caller's receiver lambda in a block that reads the
 * current value and passes it to one of two private helpers. The continuous helper runs on every
 * property change. The once helper removes itself after the first change. Both register nothing
 * when the lifecycle is already DESTROYED, and both hand a removal of the callback to
 * addDestroyObserver.
 */
package cn.callerio.news.extensions

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.Lifecycle
import cn.callerio.news.basic.ext.addDestroyObserver

@Suppress("UNCHECKED_CAST")
fun <T> ObservableField<T>.addOnValueChangedCallback(
        lifecycle: Lifecycle? = null,
        defaultInvoke: Boolean = true,
        function: T.() -> Unit
) {
    addOnValueChangedCallbackInner(this, lifecycle, defaultInvoke) {
        // The value is read by get() when the block runs, so the lambda sees the field's current
        // value, not anything carried by the change event.
        function(get() as T)
    }
}

fun ObservableBoolean.addOnValueChangedCallback(
        lifecycle: Lifecycle? = null,
        defaultInvoke: Boolean = true,
        function: Boolean.() -> Unit
) {
    addOnValueChangedCallbackInner(this, lifecycle, defaultInvoke) {
        get().apply(function)
    }
}

fun ObservableInt.addOnValueChangedCallback(
        lifecycle: Lifecycle? = null,
        defaultInvoke: Boolean = true,
        function: Int.() -> Unit
) {
    addOnValueChangedCallbackInner(this, lifecycle, defaultInvoke) {
        get().apply(function)
    }
}

fun ObservableLong.addOnValueChangedCallback(
        lifecycle: Lifecycle? = null,
        defaultInvoke: Boolean = true,
        function: Long.() -> Unit
) {
    addOnValueChangedCallbackInner(this, lifecycle, defaultInvoke) {
        get().apply(function)
    }
}

fun ObservableDouble.addOnValueChangedCallback(
        lifecycle: Lifecycle? = null,
        defaultInvoke: Boolean = true,
        function: Double.() -> Unit
) {
    addOnValueChangedCallbackInner(this, lifecycle, defaultInvoke) {
        get().apply(function)
    }
}

/**
 * A non-null current value runs the lambda at once and registers nothing; only a null value defers
 * it to the next change.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ObservableField<T>.addOnceValueChangedCallback(
        lifecycle: Lifecycle? = null,
        function: T.() -> Unit
) {
    get()?.apply(function) ?: addOnceValueChangedCallbackInner(this, lifecycle) {
        function(get() as T)
    }
}

private fun addOnValueChangedCallbackInner(
        observable: BaseObservable,
        lifecycle: Lifecycle?,
        defaultInvoke: Boolean,
        function: () -> Unit
) {
    // With a destroyed lifecycle nothing is added, and the defaultInvoke call is skipped too.
    if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            function()
        }
    }
    observable.addOnPropertyChangedCallback(callback)
    lifecycle?.apply {
        addDestroyObserver(lifecycle) {
            observable.removeOnPropertyChangedCallback(callback)
        }
    }
    // This runs after registration, so the lambda sees the current value immediately and again on
    // every later change.
    if (defaultInvoke) {
        function()
    }
}

private fun addOnceValueChangedCallbackInner(
        observableField: BaseObservable,
        lifecycle: Lifecycle?,
        function: () -> Unit
) {
    if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            function()
            // Removal comes after the call, so each registration runs the lambda at most once.
            observableField.removeOnPropertyChangedCallback(this)
        }
    }
    observableField.addOnPropertyChangedCallback(callback)
    lifecycle?.apply {
        addDestroyObserver(lifecycle) {
            observableField.removeOnPropertyChangedCallback(callback)
        }
    }
}
