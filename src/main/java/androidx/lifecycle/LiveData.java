/*
 * Keeps one value and a list of observers. setValue stores the value, marks it as set and calls
 * every observer synchronously with it, while postValue defers setValue to the main looper. The
 * set flag lets a null value still count as set.
 */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class LiveData<T> {
    final ArrayList<Observer<? super T>> a = new ArrayList<>();
    boolean b;
    volatile T c;

    public LiveData() {
    }

    public LiveData(T value) {
        this.c = value;
        this.b = true;
    }

    public T getValue() {
        return c;
    }

    protected void setValue(T value) {
        c = value;
        b = true;
        // Iterating over a copy lets an observer add or remove observers while it is being
        // notified.
        for (Observer<? super T> observer : new ArrayList<>(a)) {
            observer.onChanged(value);
        }
    }

    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    // A value already set is delivered at once
    public void observeForever(Observer<? super T> observer) {
        a.add(observer);
        if (b) {
            observer.onChanged(c);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        a.remove(observer);
    }
}
