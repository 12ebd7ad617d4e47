/*
 * Declares a list reached through Position handles: it navigates from first and last with next and
 * prev, inserts at either end or beside a position, and sets or removes by position, while
 * iterator walks the elements and positions yields the handles themselves.
 */
package ValsaVo;

import java.util.Iterator;

/**
 * A list whose elements are reached through Positions. DoubleLinkedList and LinkedList implement it.
 */
public interface PositionList<E> extends Iterable<E> {

    int size();

    boolean isEmpty();

    Position<E> first() throws EmptyListException;

    Position<E> last() throws EmptyListException;

    Position<E> next(Position<E> p) throws InvalidPositionException, BoundaryViolationException;

    Position<E> prev(Position<E> p) throws InvalidPositionException, BoundaryViolationException;

    void addFirst(E element);

    void addLast(E element);

    void addAfter(Position<E> p, E element) throws InvalidPositionException;

    void addBefore(Position<E> p, E element) throws InvalidPositionException;

    E remove(Position<E> p) throws InvalidPositionException;

    E set(Position<E> p, E element) throws InvalidPositionException;

    Iterator<E> iterator();

    Iterable<Position<E>> positions();
}
