/*
 * Holds one element with links to the node before and after it; the fields are set only by a
 * constructor or by the setters, so a list relinks its nodes by calling set_prev and set_next on
 * the nodes on each side of a change.
 */
package ValsaVo;

/**
 * Doubly linked node. DoubleLinkedList treats a null element as a removed node or a sentinel.
 */
public class DNode<E> implements Position<E> {

    private E element;
    private DNode<E> prev_node;
    private DNode<E> next_node;

    public DNode(E e){

        element = e;
        prev_node = null;
        next_node = null;

    }

    public DNode(E e, DNode<E> p, DNode<E> n){

        element = e;
        prev_node = p;
        next_node = n;

    }

    public E element(){

        return element;
    }

    public DNode<E> get_next(){

        return next_node;
    }

    public DNode<E> get_prev(){

        return prev_node;
    }

    public void set_element(E e){
        element = e;
    }

    public void set_next(DNode<E> n){
        next_node = n;
    }

    public void set_prev(DNode<E> p){
        prev_node = p;
    }

}
