package w5;

import java.util.AbstractList;

/**
 * Stand-in for an immutable list of one element.
 */
public final class m_2<E> extends AbstractList<E> {
    public final E element;

    public m_2(E element) {
        this.element = element;
    }

    @Override
    public final E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        return element;
    }

    @Override
    public final int size() {
        return 1;
    }
}
