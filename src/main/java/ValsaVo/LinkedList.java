/*
 * Implements a position-based list as a singly linked chain of Node objects reached from head,
 * with no sentinels and no stored size. Because nodes only know their successor, size, last,
 * addLast, prev, addBefore and remove walk from head, taking time proportional to the length,
 * while first, next, addFirst, addAfter and set act on the node directly. Positions pass through
 * check_position, which rejects null, removed and non-Node positions; only prev, addBefore and
 * remove confirm that a position belongs to this list, by searching for its predecessor.
 */
package ValsaVo;

import java.util.Iterator;

public class LinkedList<E> implements PositionList<E>{

    /**
     * First node, or null when the list is empty; the only entry point into the chain.
     */
    private Node<E> head;

    public LinkedList(){
        head = null;
    }

    /**
     * Counts nodes by walking the whole chain on each call, since no size field is kept.
     */
    public int size() {

        Node<E> index = head;
        int size = 0;

        while(index != null){
            size++;
            index = index.get_next();
        }
        return size;
    }

    public boolean isEmpty() {

        if(head == null){
            return true;
        }

        return false;
    }

    public Position<E> first() throws EmptyListException {

        if(head == null){
            throw new EmptyListException("First() sobre lista vacía");
        }

        return head;
    }

    public Position<E> last() throws EmptyListException {

        Node<E> pointer;

        pointer = head;

        if(head == null){
            throw new EmptyListException("Last() sobre lista vacía");
        } else {
            // Follows successors until the node whose next is null, which is the tail.
            while(pointer.get_next() != null){
            pointer = pointer.get_next();
            }   
        }

        return pointer;
    }

    public Position<E> next(Position<E> p) throws InvalidPositionException, BoundaryViolationException {

        Node<E> n = check_position(p);

        if(n.get_next() == null){
            throw new BoundaryViolationException("Next() sobre última posición de lista");
        }

        return n.get_next();
    }

    public Position<E> prev(Position<E> p) throws InvalidPositionException, BoundaryViolationException {

        Node<E> n = check_position(p);
        Node<E> pointer;

        pointer = head;

        // The head has no predecessor, so it is rejected before the search from head.
        if (n == head) {
            throw new BoundaryViolationException("Prev() sobre primera posición de lista");
        }

        // Stops at n's predecessor or at the tail; example: in a, b, c with n = c, pointer moves
        // from a to b, whose next is c, and b is returned.
        while (pointer.get_next() != n && pointer.get_next() != null) {
                pointer = pointer.get_next();
        }

        // Reaching the tail without finding n means the node is not in this list.
        if (pointer.get_next() != n) {
            throw new InvalidPositionException("La posición parametrizada no corresponde a la lista");
        }

        return pointer;
    }

    public void addFirst(E element) {

        // The new node points at the old head, which is null for an empty list, and becomes the
        // head.
        head = new Node<E>(element, head);

    }

    public void addLast(E element) {

        Node<E> pointer = head;

        Node<E> new_node = null;

        // An empty list has no tail to link from, so the new node becomes head instead.
        if (head != null) {

            while (pointer.get_next() != null) {
                pointer = pointer.get_next();
            }

            new_node = new Node<E>(element, null);
            pointer.set_next(new_node);

        } else {
            head = new Node<E>(element, null);
        }

    }

    public void addAfter(Position<E> p, E element) throws InvalidPositionException {

        Node<E> n = check_position(p);

        Node<E> new_node = new Node<E>(element, n.get_next());

        n.set_next(new_node);

    }

    public void addBefore(Position<E> p, E element) throws InvalidPositionException {

        Node<E> n = check_position(p);

        Node<E> new_node = new Node<E>(element, n);
        Node<E> pointer = head;

        // Inserting before the head only needs head moved, since new_node already points at n.
        if (n == head) {
            head = new_node;
        } else {

            while (pointer.get_next() != n && pointer.get_next() != null) {
                pointer = pointer.get_next();
            }

            if (pointer.get_next() != n) {
                // Clears the never-linked new node before reporting that n is not in this list.
                new_node.set_element(null);
                new_node.set_next(null);
                throw new InvalidPositionException("La posición parametrizada no corresponde a la lista");
            }

            pointer.set_next(new_node);
        }

    }

    public E remove(Position<E> p) throws InvalidPositionException {

        Node<E> n = check_position(p);
        Node<E> pointer = head;
        E to_return = n.element();

        if (n == head) {
            // Removing the head just advances head, which becomes null when n was the only node.
            head = head.get_next();
        } else {

            while (pointer.get_next() != n && pointer.get_next() != null) {
                pointer = pointer.get_next();
            }

            if (pointer.get_next() != n) {
                throw new InvalidPositionException("La posición parametrizada no corresponde a la lista");
            }

            pointer.set_next(n.get_next());

        }

        // A null element makes check_position reject this position from now on.
        n.set_element(null);
        n.set_next(null);

        return to_return;
    }

    public E set(Position<E> p, E element) throws InvalidPositionException {

        Node<E> n = check_position(p);
        E old_value = n.element();
        n.set_element(element);

        return old_value;
    }

    public Iterator<E> iterator(){

        return new ElementIterator<E>(this);
    }

    public Iterable<Position<E>> positions(){

        // Each addLast on this list walks to its tail, so building the position list takes time
        // quadratic in the length.
        PositionList<Position<E>> list_to_iterate = new LinkedList<Position<E>>();

        if(head != null){
            first_to_last(list_to_iterate, head);
        }

        return list_to_iterate;
    }

    private void first_to_last(PositionList<Position<E>> list_to_iterate, Node<E> pointer){

        while(pointer != null){
            list_to_iterate.addLast(pointer);
            pointer = pointer.get_next();
        }
                
    }

    private Node<E> check_position(Position<E> p) throws InvalidPositionException {

        Node<E> n = null;

        if(p == null){
            throw new InvalidPositionException("Posición parametriza inválida");
        }

        if(p.element() == null){
            throw new InvalidPositionException("Posición eliminada o inválida");
        }

        // An empty list holds no valid positions, even if p is a live node of another list.
        if(head == null){
            throw new InvalidPositionException("Posición parametriza inválida");
        }

        // The cast rejects any Position that is not a Node, such as a DNode from DoubleLinkedList.
        try{
            n = (Node<E>) p;
        } catch (ClassCastException e){
            throw new InvalidPositionException("Posición no corresponde a una posición de lista");
        }

        return n;
    }
}
