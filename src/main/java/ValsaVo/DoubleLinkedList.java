/*
 * Implements a position-based list as a doubly linked chain of DNode objects bounded by two
 * sentinel nodes, header and trailer, that hold no element. Every add splices a new node between
 * two neighbours and bumps a size counter, so size, first and last run in constant time. Methods
 * taking a position first pass it through check_position, which rejects null, removed and
 * non-DNode positions and casts it back to a node. Removal unlinks a node and clears its element,
 * and that null element is how later calls recognise the position as dead.
 */
package ValsaVo;

import java.util.Iterator;

public class DoubleLinkedList<E> implements PositionList<E>{
    /**
     * Sentinel before the first element; its successor is the first real node, or trailer when the
     * list is empty.
     */
    private DNode<E> header;
    private DNode<E> trailer;
    private int size;

    /**
     * Starts as header and trailer linked only to each other, so inserts never need a null check
     * for missing neighbours.
     */
    public DoubleLinkedList(){
        header = new DNode<>(null);
        trailer = new DNode<>(null, header, null);
        header.set_next(trailer);
        size=0;
    }

    public int size(){
        return size;
    }

    public boolean isEmpty(){

        if(size == 0) {
            return true;
        }

        return false;
    }

    public Position<E> first() throws EmptyListException {

        if(size == 0){
            throw new EmptyListException("First() sobre lista vacía");
        }

        return header.get_next();
    }

    public Position<E> last() throws EmptyListException {
        
        if(size == 0){
            throw new EmptyListException("Last() sobre lista vacía");
        }

        return trailer.get_prev();
    }

    public Position<E> next(Position<E> p) throws InvalidPositionException, BoundaryViolationException {

        DNode<E> n = check_position(p);

        // Reaching the trailer means p is the last element, so the sentinel is not returned as a
        // position.
        if(n.get_next() == trailer){
            throw new BoundaryViolationException("Next() sobre última posición de lista");
        }

        return n.get_next();
    }

    public Position<E> prev(Position<E> p) throws InvalidPositionException, BoundaryViolationException {

        DNode<E> n = check_position(p);

        if(n.get_prev() == header){
            throw new BoundaryViolationException("Prev() sobre primera posición de lista");
        }

        return n.get_prev();   

    }

    public void addFirst(E element) {

        // Example: on an empty list the new node sits between header and trailer, and after the
        // two relinks the chain is header, x, trailer with size 1.
        DNode<E> new_node = new DNode<>(element, header, header.get_next());

        header.get_next().set_prev(new_node);
        header.set_next(new_node);
        size++;
    }

    public void addLast(E element) {
              
        DNode<E> new_node = new DNode<>(element, trailer.get_prev(), trailer);

        trailer.get_prev().set_next(new_node);
        trailer.set_prev(new_node);
        size++;
    }

    public void addAfter(Position<E> p, E element) throws InvalidPositionException {

        DNode<E> n = check_position(p);

        DNode<E> new_node = new DNode<>(element, n, n.get_next());

        n.get_next().set_prev(new_node);
        n.set_next(new_node);
        size++;
    }

    public void addBefore(Position<E> p, E element) throws InvalidPositionException {

        DNode<E> n = check_position(p);

        DNode<E> new_node = new DNode<>(element, n.get_prev(), n);

        n.get_prev().set_next(new_node);
        n.set_prev(new_node);
        size++;
    }

    public E remove(Position<E> p) throws InvalidPositionException {

        DNode<E> n = check_position(p);
        E to_return = n.element();

        n.get_prev().set_next(n.get_next());
        n.get_next().set_prev(n.get_prev());
        
        // Nulling the element lets check_position later reject this position as removed; nulling
        // the links detaches the node from the chain.
        n.set_element(null);
        n.set_next(null);
        n.set_prev(null);

        size--;
        return to_return;
        
    }

    public E set(Position<E> p, E element) throws InvalidPositionException {

        DNode<E> n = check_position(p);
        E old_value = n.element();
        n.set_element(element);

        return old_value;
    }

    public Iterator<E> iterator(){

        return new ElementIterator<E>(this);
    }

    public Iterable<Position<E>> positions(){

        // Builds a separate list whose elements are the nodes in order, so adds or removes after
        // the call do not change the returned sequence.
        PositionList<Position<E>> list_to_iterate = new DoubleLinkedList<Position<E>>();

        if(size != 0){
            first_to_last(list_to_iterate, header.get_next());
        }

        return list_to_iterate;
    }

    /**
     * Adds nodes in order from pointer until the trailer.
     */
    private void first_to_last(PositionList<Position<E>> list_to_iterate, DNode<E> pointer){

        while(pointer != trailer){
            list_to_iterate.addLast(pointer);
            pointer = pointer.get_next();
        }
                
    }

    private DNode<E> check_position(Position<E> p) throws InvalidPositionException {

        DNode<E> n = null;

        if(p == null){
            throw new InvalidPositionException("Posición parametriza inválida");
        }

        // A null element marks a node cleared by remove, so a position holding a stored null
        // element is rejected as well.
        if(p.element() == null){
            throw new InvalidPositionException("Posición eliminada o inválida");
        }

        if (p == header || p == trailer) {
            new InvalidPositionException("Posición parametriza inválida");
        }

        if(size == 0){
            throw new InvalidPositionException("Posición parametriza inválida");
        }

        // The cast fails for any Position that is not a DNode, such as a Node from LinkedList,
        // which is reported as an invalid position.
        try{
            n = (DNode<E>) p;
        } catch (ClassCastException e){
            throw new InvalidPositionException("Posición no corresponde a una posición de lista");
        }

        return n;
    }
}
