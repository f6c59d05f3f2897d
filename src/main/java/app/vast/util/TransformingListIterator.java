/*
 * Adds the ListIterator methods to w0: hasPrevious, nextIndex and previousIndex read the field d
 * cast to ListIterator, previous steps it back, and add and set always throw
 * UnsupportedOperationException.
 */
package app.vast.util;

import com.google.common.collect.w0;

import java.util.ListIterator;

// Read-only list iterator that maps each backing element through the superclass transform.
public abstract class TransformingListIterator<F, T> extends w0 implements ListIterator<T> {
    public TransformingListIterator(ListIterator<? extends F> listIterator) {
        super(listIterator, 1);
    }

    @Override
    public final void add(T element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator)d).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator)d).nextIndex();
    }

    @Override
    public final T previous() {
        // Steps the wrapped iterator back and passes that element through a, casting the result to
        // T without a check.
        return (T)this.a(((ListIterator)this.d).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator)d).previousIndex();
    }

    @Override
    public final void set(T element) {
        throw new UnsupportedOperationException();
    }
}
